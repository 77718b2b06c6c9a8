/*
 * Issues and checks six-digit SMS verification codes for a mobile number, storing each sent code
 * with its send time. sendSmsCode allows five sends per calendar day and reuses the newest code if
 * it went out within five minutes. It posts the text to the configured SMS endpoint and saves a
 * record only after the gateway reports success. checkAndDelOldValidate matches a submitted code
 * against the stored records, newest first, and accepts it if it was sent within two hours. It
 * deletes the matched record, every record older than it, and any expired ones.
 */
package com.bk.cll.service.impl;

import com.alibaba.fastjson.JSON;
import com.bk.cll.mapper.CllSmsValidateMapper;
import com.bk.cll.model.CllSmsValidate;
import com.bk.cll.model.CllSmsValidateExample;
import com.bk.cll.service.CllSmsValidateService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.common.entity.JsonResult;
import com.bk.common.utils.DateUtils;
import com.bk.common.utils.HttpRequestUtil;
import com.bk.common.utils.StringUtils;
import com.bk.common.utils.UidUtil;
import com.bk.common.utils.WebUtils;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 验证码验证
 */
@Service("cllSmsValidateService")
public class CllSmsValidateServiceImpl extends GenericServiceImpl<CllSmsValidate, CllSmsValidateExample, String> implements
        CllSmsValidateService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CllSmsValidateServiceImpl.class);
    @Value("${sms_url}")
    private String smsUrl;
    @Autowired
    private CllSmsValidateMapper cllSmsValidateMapper;

    @Override
    protected GenericMapper<CllSmsValidate, CllSmsValidateExample, String> getGenericMapper() {
        return cllSmsValidateMapper;
    }

    @Override
    public Integer countByMobileAndDate(String mobileNumber, Date startDate, Date endDate) {
        CllSmsValidateExample example = new CllSmsValidateExample();
        example.createCriteria().andMobileEqualTo(mobileNumber).andSendTimeBetween(startDate, endDate);
        return cllSmsValidateMapper.countByExample(example);
    }

    @Override
    public List<CllSmsValidate> selectByMobile(String mobileNumber) {
        CllSmsValidateExample example = new CllSmsValidateExample();
        example.createCriteria().andMobileEqualTo(mobileNumber);
        // Newest first: getLastestValidate takes element 0, and checkAndDelOldValidate relies on
        // meeting the newest match first.
        example.setOrderByClause("send_time desc");
        return cllSmsValidateMapper.selectByExample(example);
    }

    @Override
    public boolean checkAndDelOldValidate(String mobileNumber, String validCode) {
        List<CllSmsValidate> list = selectByMobile(mobileNumber);
        boolean result = false;
        if (list.isEmpty()) {
            return result;
        }
        // A blank code returns false before the loop, so no records are deleted, not even expired
        // ones.
        if (StringUtils.isBlank(validCode)) {
            return result;
        }
        // 有效期：两小时
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, -2);
        Date d = c.getTime();
        // Example: A (10 min old), B (30 min old, code 222222), C (3 h old); submitting 222222
        // keeps A, sets result at B and deletes B, then deletes C since result is already true. A
        // match older than two hours leaves result false but is deleted as expired.
        for (CllSmsValidate validate : list) {
            if (!result && validCode.equals(validate.getSmsCode())) {
                // 匹配成功
                // 判断时间是否有效
                if (validate.getSendTime().after(d)) {
                    result = true;
                }
            }
            if (result || validate.getSendTime().before(d)) {
                // 已使用或过期
                try {
                    cllSmsValidateMapper.deleteByPrimaryKey(validate.getId());
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    @Override
    public CllSmsValidate getLastestValidate(String mobileNumber) {
        List<CllSmsValidate> list = selectByMobile(mobileNumber);
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public JsonResult sendSmsCode(String mobileNumber, @RequestParam(defaultValue = "1", required = false) String companyId,
                                  String msgText) {
        // 验证手机号验证码次数是否已满
        Calendar calendar = Calendar.getInstance();
        // Taken before the calendar is moved back five minutes below, so it stays the real send
        // time stored on the new record.
        Date endDate = calendar.getTime();
        Date startDate = DateUtils.getDayBeginTime(endDate);
        // Counts records from the start of today up to now; each successful send inserts one,
        // reused codes included, so the sixth send of a day is refused.
        Integer count = countByMobileAndDate(mobileNumber, startDate, endDate);
        if (count >= 5) {
            return new JsonResult(false, "对不起，每天最多只能发送5条验证码");
        }
        // 生成6位随机数
        int max = 999999;
        int min = 100000;
        Random random = new SecureRandom();
        // nextInt(999999) gives 0..999998, modulo 900000 folds that into 0..899999, and adding
        // 100000 gives 100000..999999; e.g. 950000 % 900000 + 100000 = 150000.
        Integer s = random.nextInt(max) % (max - min + 1) + min;

        String smsCode = s.toString();

        // 最后一条验证码在5分钟内发送的，沿用该验证码，以免手机短时间内受到过多验证码，使用旧验证码时，checkAndDelOldValidate方法将检测验证码有效性
        CllSmsValidate validate = getLastestValidate(mobileNumber);
        // Shifts the calendar to now minus five minutes; a latest record sent after that point
        // supplies its code instead of the new random one.
        calendar.add(Calendar.MINUTE, -5);
        if (null != validate && calendar.getTime().before(validate.getSendTime())) {
            smsCode = validate.getSmsCode();
        }

        Map<String, String> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("telphone", mobileNumber);
        params.put("message", msgText + smsCode);
        String smsResultStr = "";
        try {
            smsResultStr = HttpRequestUtil.sendPost(smsUrl, WebUtils.buildQuery(params, "UTF-8"), false);
        } catch (IOException e) {
            LOGGER.error(e.getMessage());
            return new JsonResult<>(false, "暂时无法接通短信发送平台，请稍后重试");
        }
        if (StringUtils.isBlank(smsResultStr)) {
            return new JsonResult<>(false, "验证短信发送失败，请稍后重试");
        }

        JsonResult smsResult = JSON.parseObject(smsResultStr, JsonResult.class);
        // A reply with success false goes back to the caller as the gateway sent it, and nothing
        // is saved.
        if (!smsResult.getSuccess()) {
            return smsResult;
        }
        //保存验证信息
        validate = new CllSmsValidate();
        validate.setId(UidUtil.uuid());
        validate.setMobile(mobileNumber);
        validate.setSmsCode(smsCode);
        validate.setSendTime(endDate);
        // Saved only after the gateway confirms, so failed sends neither count toward the daily
        // cap nor become checkable codes.
        this.insertSelective(validate);
        return new JsonResult<>();
    }
}
