/*
 * Stores a code sent to a mobile number together with the send time. Lookups match the mobile
 * exactly and the time by a between range, so a row with either field null is never found by them.
 */
package com.bk.cll.model;

import java.io.Serializable;
import java.util.Date;

/**
 * SMS code sent to a mobile, and when.
 */
public class CllSmsValidate implements Serializable {
    private String id;

    private String mobile;

    private String smsCode;

    private Date sendTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? null : mobile.trim();
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        // The code is trimmed, so a value typed as " 1234 " is stored as "1234".
        this.smsCode = smsCode == null ? null : smsCode.trim();
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }
}
