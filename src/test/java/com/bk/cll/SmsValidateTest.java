/*
 * Tests the SMS verification-code service inside the shared Spring context. It covers sending
 * through the platform endpoint, reuse of one code, the five-a-day limit, the failure messages,
 * and checking codes that are consumed or have expired. Each test uses its own mobile number so
 * that rows read back through selectByMobile stay apart.
 */
package com.bk.cll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bk.ContextTest;
import com.bk.cll.model.CllSmsValidate;
import com.bk.cll.service.CllSmsValidateService;
import com.bk.common.entity.JsonResult;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class SmsValidateTest extends ContextTest {

    @Autowired
    private CllSmsValidateService smsService;

    @Test
    void sendsTheCodeReusesItAndStopsAtFiveADay() throws Exception {
        String mobile = "17600000101";
        assertTrue(smsService.sendSmsCode(mobile, "1", "验证码" + mobile + "：").getSuccess());
        String code = smsService.getLastestValidate(mobile).getSmsCode();
        // The local server on port 18765 is expected to report the request it received. That
        // request's text is the third argument followed by the stored code, in quotes.
        String received = new String(new URL("http://127.0.0.1:18765/received").openStream().readAllBytes(),
                StandardCharsets.UTF_8);
        assertTrue(received.contains("\"验证码" + mobile + "：" + code + "\""));

        // Sends two to five must all succeed, and the count below shows that each one stored the
        // first send's code again.
        for (int i = 2; i <= 5; i++) {
            assertTrue(smsService.sendSmsCode(mobile, "1", "验证码：").getSuccess());
        }
        assertEquals(5, smsService.selectByMobile(mobile).stream().filter(v -> code.equals(v.getSmsCode())).count());
        JsonResult sixth = smsService.sendSmsCode(mobile, "1", "验证码：");
        assertFalse(sixth.getSuccess());
        assertEquals("对不起，每天最多只能发送5条验证码", sixth.getMsg());
    }

    @Test
    void answersARefusingAndAnUnreachablePlatform() {
        JsonResult refused = smsService.sendSmsCode("", "1", "验证码：");
        assertEquals("telphone is blank", refused.getMsg());
        assertTrue(smsService.selectByMobile("").isEmpty());

        // smsUrl is pointed at port 1, where no connection is expected. It is restored in finally
        // so that later tests in the shared context still reach the live endpoint.
        Object url = ReflectionTestUtils.getField(smsService, "smsUrl");
        ReflectionTestUtils.setField(smsService, "smsUrl", "http://127.0.0.1:1/sms");
        try {
            JsonResult unreachable = smsService.sendSmsCode("17600000102", "1", "验证码：");
            assertFalse(unreachable.getSuccess());
            assertEquals("暂时无法接通短信发送平台，请稍后重试", unreachable.getMsg());
        } finally {
            ReflectionTestUtils.setField(smsService, "smsUrl", url);
        }
    }

    /**
     * The id is built from the mobile, so each mobile can be saved only once.
     */
    private void save(String mobile, String code, Date sendTime) {
        CllSmsValidate validate = new CllSmsValidate();
        validate.setId("sms-" + mobile);
        validate.setMobile(mobile);
        validate.setSmsCode(code);
        validate.setSendTime(sendTime);
        smsService.insertSelective(validate);
    }

    @Test
    void acceptsAFreshCodeOnceAndRejectsAWrongOne() {
        save("17600000103", "123456", new Date());
        // A wrong code fails, and the right one passes once; after that, a second check with the
        // same code fails.
        assertFalse(smsService.checkAndDelOldValidate("17600000103", "654321"));
        assertTrue(smsService.checkAndDelOldValidate("17600000103", "123456"));
        assertFalse(smsService.checkAndDelOldValidate("17600000103", "123456"));
    }

    @Test
    void rejectsAndDeletesAnExpiredCode() {
        // A code sent three hours ago fails the check, and the check also deletes its record.
        save("17600000104", "123456", new Date(System.currentTimeMillis() - 3 * 3600_000L));
        assertFalse(smsService.checkAndDelOldValidate("17600000104", "123456"));
        assertTrue(smsService.selectByMobile("17600000104").isEmpty());
    }
}
