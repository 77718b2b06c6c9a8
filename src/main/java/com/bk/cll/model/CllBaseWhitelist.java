/*
 * Pairs an identity number with a mobile number under one id. Each setter trims spaces and keeps
 * null, so " 138 " becomes "138".
 */
package com.bk.cll.model;

import java.io.Serializable;

/**
 * Whitelisted migrant worker: identity number and mobile.
 */
public class CllBaseWhitelist implements Serializable {
    private String id;

    private String idno;

    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno == null ? null : idno.trim();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? null : mobile.trim();
    }
}
