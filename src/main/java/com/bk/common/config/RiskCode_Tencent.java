package com.bk.common.config;

import java.util.Map;

/**
 * Tencent anti-fraud risk codes and the description each stands for.
 */
public class RiskCode_Tencent {

    public static final Map<Integer, String> CODEDESC = Map.of(
            1, "信贷中介，与信贷中介有关联的",
            2, "不法分子，与违法犯罪有关联的",
            3, "虚假资料，申请资料存在伪造或冒用的",
            4, "羊毛党，批量套取优惠的",
            5, "身份认证失败，身份信息与本人不一致的",
            6, "疑似恶意欺诈，有欺诈行为特征的",
            7, "失信名单，被列入失信被执行人的",
            8, "支付行为异常，包括支付频次、额度、场景等方面有过异常的",
            9, "多头借贷，短期内在多家机构申请借款的");
}
