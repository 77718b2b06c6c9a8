package com.bk.cll.utility;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bk.cll.model.CllCustomer;
import com.bk.cll.service.CllCustomerService;
import com.bk.common.utils.StringUtils;
import com.bk.wd.model.WdRwTdBodyguard;
import com.bk.wd.model.WdRwTxCreditAntifraudVerify;
import com.bk.wd.service.WdRwTdBodyguardService;
import com.bk.wd.service.WdRwTxCreditAntifraudVerifyService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * 准入规则
 * */
@Service
public class AccessRuleHandler {
    @Autowired
    private CllCustomerService customerService;
    @Autowired
    private WdRwTdBodyguardService tdBodyguardService;
    @Autowired
    private WdRwTxCreditAntifraudVerifyService txCreditAntifraudVerifyService;

    /**
     * Admits only customers aged 18 to 56 inclusive. A blank id, an unknown customer, a missing id
     * number or any matching reject rule gives false.
     */
    public boolean accessable(String customerId, String applicationId) {
        if (StringUtils.isBlank(customerId)) {
            return false;
        }
        CllCustomer customer = customerService.selectByPrimaryKey(customerId);
        if (null == customer) {
            return false;
        }
        if (null != customer.getAge() && (customer.getAge() >= 18) && (customer.getAge() < 57)) {
            //贷前反欺诈决策为拒绝（REJECT）时不准入
            WdRwTdBodyguard tdBodyguard = tdBodyguardService.selectLastestByPersonId(customer.getWdPersonId(), applicationId);
            if (null != tdBodyguard) {
                // Only a REJECT decision refuses; any other decision, none, or no record at all,
                // lets the checks continue.
                if ("REJECT".equals(tdBodyguard.getDecision())) {
                    return false;
                }
            }
            //腾讯智鉴反欺诈风险评分高于80分，且风险标签不只是“支付行为异常，包括支付频次、额度、场景等方面有过异常的”时不准入
            WdRwTxCreditAntifraudVerify txCreditAntifraudVerify = txCreditAntifraudVerifyService.selectLastestByPersonId(customer.getWdPersonId(), applicationId);
            JSONArray txResult = new JSONArray();
            // A missing result leaves an empty array, which fails the single-tag test below, so a
            // score above 80 is then always refused.
            if (null != txCreditAntifraudVerify && null != txCreditAntifraudVerify.getResult()) {
                txResult = JSON.parseArray(txCreditAntifraudVerify.getResult().toString());
            }
            if (null != txCreditAntifraudVerify && null != txCreditAntifraudVerify.getRiskScore()) {
                // A score of exactly 80 passes. When there is no verify record or no score, this
                // rule is skipped.
                if (txCreditAntifraudVerify.getRiskScore() > 80) {
                    if (txResult.size() != 1 || !txResult.contains("支付行为异常，包括支付频次、额度、场景等方面有过异常的")) {
                        return false;
                    }
                }
            }
        } else {
            return false;
        }
        return true;
    }
}
