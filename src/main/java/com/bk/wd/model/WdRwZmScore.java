/*
 * Holds one stored Zhima score row that links a person and application to a zmScore, with only a
 * creation date as audit stamp. String setters trim and keep null, and the date is stored as
 * given.
 */
package com.bk.wd.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Zhima credit score of a person for an application.
 */
public class WdRwZmScore implements Serializable {
    private String id;

    private String customerId;

    private String personId;

    private String applicationId;

    /**
     * Kept as text; parse it before any numeric comparison, since String order puts "700" before
     * "8".
     */
    private String zmScore;

    private Date createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId == null ? null : customerId.trim();
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId == null ? null : personId.trim();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId == null ? null : applicationId.trim();
    }

    public String getZmScore() {
        return zmScore;
    }

    public void setZmScore(String zmScore) {
        // A blank score becomes the empty string rather than null.
        this.zmScore = zmScore == null ? null : zmScore.trim();
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
