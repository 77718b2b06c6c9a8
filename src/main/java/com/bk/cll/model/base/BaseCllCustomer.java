/*
 * Carries one customer row between the mappers and the service code: contact and identity data,
 * profile answers such as marriage, education, work and income, the fromA and fromC source keys, a
 * numeric stepStatus and a text applyStatus, two wd ids, a delFlag, and the create and update
 * stamps. Every String setter trims surrounding spaces and keeps null, so " 13800000000 " is
 * stored as "13800000000". Integer, BigDecimal, Boolean and Date values are stored as given.
 */
package com.bk.cll.model.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable customer: mobile, identity, profile, where the customer came from, and the step reached.
 */
public class BaseCllCustomer implements Serializable {
    private String id;

    private String mobile;

    private String name;

    private String idno;

    /**
     * As an Integer, an unknown age stays null rather than 0; this class sets it on its own and
     * does not derive it from idno.
     */
    private Integer age;

    private String gender;

    private String bankCard;

    private String marriage;

    private String education;

    private String presentArea;

    private String presentAddress;

    private String profession;

    private String unitAttribute;

    private String workType;

    /**
     * Income is held as text, so comparing or sorting it goes by characters: "9000" sorts after
     * "12000".
     */
    private String annualIncome;

    /**
     * BigDecimal keeps a fractional value such as 1.5 exactly; null means no value was given.
     */
    private BigDecimal unitWorkingLife;

    /**
     * andFromAEqualTo matches this key exactly, so trimming here keeps padded input from missing
     * the customer.
     */
    private String fromA;

    private String fromC;

    /**
     * andStepStatusEqualTo matches one value exactly, and in SQL null equals nothing, so customers
     * with no step set are never returned by it.
     */
    private Integer stepStatus;

    /**
     * This text status is set separately from the numeric stepStatus; nothing in this class keeps
     * the two in agreement.
     */
    private String applyStatus;

    private String wdCustomerId;

    private String wdPersonId;

    /**
     * As a Boolean this may be null; andDelFlagEqualTo(false) does not return rows whose flag is
     * null.
     */
    private Boolean delFlag;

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

    public String getMobile() {
        return mobile;
    }

    /**
     * The mobile is trimmed because andMobileEqualTo is an exact match on it.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile == null ? null : mobile.trim();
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

    /**
     * Trimmed for the same reason: andIdnoEqualTo compares the stored identity number exactly.
     */
    public void setIdno(String idno) {
        this.idno = idno == null ? null : idno.trim();
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender == null ? null : gender.trim();
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard == null ? null : bankCard.trim();
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage == null ? null : marriage.trim();
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education == null ? null : education.trim();
    }

    public String getPresentArea() {
        return presentArea;
    }

    public void setPresentArea(String presentArea) {
        this.presentArea = presentArea == null ? null : presentArea.trim();
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress == null ? null : presentAddress.trim();
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession == null ? null : profession.trim();
    }

    public String getUnitAttribute() {
        return unitAttribute;
    }

    public void setUnitAttribute(String unitAttribute) {
        this.unitAttribute = unitAttribute == null ? null : unitAttribute.trim();
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType == null ? null : workType.trim();
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome == null ? null : annualIncome.trim();
    }

    public BigDecimal getUnitWorkingLife() {
        return unitWorkingLife;
    }

    public void setUnitWorkingLife(BigDecimal unitWorkingLife) {
        this.unitWorkingLife = unitWorkingLife;
    }

    public String getFromA() {
        return fromA;
    }

    public void setFromA(String fromA) {
        this.fromA = fromA == null ? null : fromA.trim();
    }

    public String getFromC() {
        return fromC;
    }

    public void setFromC(String fromC) {
        this.fromC = fromC == null ? null : fromC.trim();
    }

    public Integer getStepStatus() {
        return stepStatus;
    }

    public void setStepStatus(Integer stepStatus) {
        this.stepStatus = stepStatus;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus == null ? null : applyStatus.trim();
    }

    public String getWdCustomerId() {
        return wdCustomerId;
    }

    public void setWdCustomerId(String wdCustomerId) {
        this.wdCustomerId = wdCustomerId == null ? null : wdCustomerId.trim();
    }

    public String getWdPersonId() {
        return wdPersonId;
    }

    public void setWdPersonId(String wdPersonId) {
        this.wdPersonId = wdPersonId == null ? null : wdPersonId.trim();
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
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

    /**
     * The caller supplies this Date; nothing in this class fills it in or updates it.
     */
    public void setCreateDate(Date createDate) {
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
