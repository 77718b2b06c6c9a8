/*
 * A bean for one score record. Its String setters trim and keep null, while the BigDecimal and
 * Date setters store what they are given. GenericSqlProvider maps it to table wd_rw_bk_score with
 * columns such as score_a, info_score_b and create_date. insertSelective leaves out every null
 * field, so an unset createDate or updateDate is not written by an insert.
 */
package com.bk.wd.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Scores A and B of a person for an application, each with its info score.
 */
public class WdRwBkScore implements Serializable {
    private String id;

    private String customerId;

    private String personId;

    private String applicationId;

    /**
     * Stored in column score_a, since column("scoreA") puts an underscore before the A.
     */
    private BigDecimal scoreA;

    private BigDecimal infoScoreA;

    private BigDecimal scoreB;

    private BigDecimal infoScoreB;

    /**
     * Nothing shown here fills createDate or updateDate, so a caller must set them to have them
     * written.
     */
    private Date createDate;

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

    public BigDecimal getScoreA() {
        return scoreA;
    }

    public void setScoreA(BigDecimal scoreA) {
        this.scoreA = scoreA;
    }

    public BigDecimal getInfoScoreA() {
        return infoScoreA;
    }

    public void setInfoScoreA(BigDecimal infoScoreA) {
        this.infoScoreA = infoScoreA;
    }

    public BigDecimal getScoreB() {
        return scoreB;
    }

    public void setScoreB(BigDecimal scoreB) {
        this.scoreB = scoreB;
    }

    public BigDecimal getInfoScoreB() {
        return infoScoreB;
    }

    public void setInfoScoreB(BigDecimal infoScoreB) {
        this.infoScoreB = infoScoreB;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
