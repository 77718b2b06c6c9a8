/*
 * Maps a user id to one core code string. The setters trim and keep null, and andUserIdEqualTo
 * finds the row by the exact trimmed user id.
 */
package com.bk.cll.model;

import java.io.Serializable;

/**
 * Risk core code of a loan officer.
 */
public class CllUserCoreCode implements Serializable {
    private String id;

    private String userId;

    private String coreCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }

    public String getCoreCode() {
        return coreCode;
    }

    public void setCoreCode(String coreCode) {
        this.coreCode = coreCode == null ? null : coreCode.trim();
    }
}
