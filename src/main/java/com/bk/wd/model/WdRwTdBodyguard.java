/*
 * Holds one stored Tongdun query row: the person and application it belongs to, the name, idno and
 * mobile sent, the success flag, tdId, score, decision and raw response, and audit stamps. Every
 * String setter trims and keeps null; the Date setters store the given reference.
 */
package com.bk.wd.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Tongdun query of a person for an application: final score and decision.
 */
public class WdRwTdBodyguard implements Serializable {
    private String id;

    private String customerId;

    private String personId;

    private String applicationId;

    private String name;

    private String idno;

    private String mobile;

    /**
     * A String flag, not a boolean; this class fixes no accepted values and stores whatever
     * trimmed text it receives.
     */
    private String success;

    private String tdId;

    /**
     * Kept as text, so comparing scores as Strings orders "9" after "10"; parse to a number before
     * any threshold check.
     */
    private String score;

    /**
     * Free text after trimming; this class does not restrict it to a set of decisions.
     */
    private String decision;

    /**
     * Holds the reply text; the setter trims only outer whitespace.
     */
    private String response;

    private String createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        // A blank idno becomes the empty string, not null, so an emptiness check needs both a null
        // test and isEmpty.
        this.idno = idno == null ? null : idno.trim();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? null : mobile.trim();
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success == null ? null : success.trim();
    }

    public String getTdId() {
        return tdId;
    }

    public void setTdId(String tdId) {
        this.tdId = tdId == null ? null : tdId.trim();
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score == null ? null : score.trim();
    }

    public String getDecision() {
        return decision;
    }

    public void setDecision(String decision) {
        this.decision = decision == null ? null : decision.trim();
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response == null ? null : response.trim();
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy == null ? null : createBy.trim();
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        // Stores the caller's Date reference without copying it.
        this.createDate = createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy == null ? null : updateBy.trim();
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
