/*
 * Ties a task to its application through applicationId and stamps it with a creation Date. The
 * String setters trim and keep null, so " app1 " is stored as "app1", while the Date is stored as
 * given.
 */
package com.bk.cll.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Task of an application, ordered by its creation.
 */
public class CllApplicationTask implements Serializable {
    private String id;

    private String applicationId;

    private Date createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        // Trimming keeps this value equal to what andApplicationIdEqualTo compares, which is an
        // exact match.
        this.applicationId = applicationId == null ? null : applicationId.trim();
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
