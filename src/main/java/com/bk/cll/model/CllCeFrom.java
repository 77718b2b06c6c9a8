/*
 * Links a company to a fromA key, with delFlag marking rows as deleted. The String setters trim
 * and keep null.
 */
package com.bk.cll.model;

import java.io.Serializable;

/**
 * Channel manager of a company, known by the fromA key.
 */
public class CllCeFrom implements Serializable {
    private String id;

    private String companyId;

    private String fromA;

    private Boolean delFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId == null ? null : companyId.trim();
    }

    public String getFromA() {
        return fromA;
    }

    /**
     * andFromAEqualTo matches this value exactly, so trimming here keeps padded input from missing
     * the row.
     */
    public void setFromA(String fromA) {
        this.fromA = fromA == null ? null : fromA.trim();
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    /**
     * As a Boolean this may be null; a query on del_flag = false does not return rows whose flag
     * is null.
     */
    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }
}
