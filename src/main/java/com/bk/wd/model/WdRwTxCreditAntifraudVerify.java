/*
 * Holds one stored Tencent anti-fraud query row: the person and application it belongs to, the
 * name, certNo, addr and mobile sent, the status fields suceess, code, found and idFound, the
 * riskScore, a result and the raw response, plus audit stamps. String setters trim and keep null;
 * riskScore and the dates are stored as given.
 */
package com.bk.wd.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Tencent anti-fraud query of a person for an application: risk score and risk descriptions.
 */
public class WdRwTxCreditAntifraudVerify implements Serializable {
    private String id;

    private String customerId;

    private String personId;

    private String applicationId;

    private String name;

    /**
     * Trimmed like the other identifiers, so " 123 " is stored as "123".
     */
    private String certNo;

    private String addr;

    private String mobile;

    /**
     * Spelled suceess here, as in WdRwEmaySinowayCredit, while WdRwTdBodyguard uses success; code
     * that reads the flag across these types must use each spelling as it stands.
     */
    private String suceess;

    private String code;

    /**
     * Both found and idFound are text flags; their values are whatever trimmed strings the caller
     * supplies.
     */
    private String found;

    private String idFound;

    /**
     * The only numeric field in this class; it is an Integer rather than an int, so a row with no
     * score holds null, and unboxing that null into an int throws NullPointerException.
     */
    private Integer riskScore;

    private String result;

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

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo == null ? null : certNo.trim();
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        // Addresses lose only outer whitespace; inner spacing and line breaks stay.
        this.addr = addr == null ? null : addr.trim();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? null : mobile.trim();
    }

    public String getSuceess() {
        return suceess;
    }

    public void setSuceess(String suceess) {
        this.suceess = suceess == null ? null : suceess.trim();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code == null ? null : code.trim();
    }

    public String getFound() {
        return found;
    }

    public void setFound(String found) {
        this.found = found == null ? null : found.trim();
    }

    public String getIdFound() {
        return idFound;
    }

    public void setIdFound(String idFound) {
        this.idFound = idFound == null ? null : idFound.trim();
    }

    public Integer getRiskScore() {
        return riskScore;
    }

    public void setRiskScore(Integer riskScore) {
        // The value is neither trimmed nor range-checked: any Integer, including a negative value
        // or null, is stored as is.
        this.riskScore = riskScore;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        // An all-blank result becomes the empty string.
        this.result = result == null ? null : result.trim();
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
        // Keeps the caller's Date reference, not a copy.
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
