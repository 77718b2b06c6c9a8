/*
 * Carries one loan application between the mappers and the service code: its code and contract
 * code, the customer and company it belongs to, the loan amount, a numeric status with a display
 * name, the customer data as a single text, and who created and last updated it and when. Every
 * String setter trims surrounding spaces and keeps null, while BigDecimal, Integer and Date values
 * are stored as given.
 */
package com.bk.cll.model.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable loan application: its codes, customer, status, amount and the customer data as JSON text.
 */
public class BaseCllApplication implements Serializable {
    private String id;

    private String code;

    private String contractCode;

    private String customerId;

    private String companyId;

    /**
     * Compare amounts with compareTo, not equals, because BigDecimal.equals also compares scale:
     * 100.0 and 100.00 are not equal under equals.
     */
    private BigDecimal loanAmount;

    /**
     * As an Integer, an unset status is null rather than 0; andStatusEqualTo matches this column
     * exactly.
     */
    private Integer status;

    private String statusName;

    private String customerData;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code == null ? null : code.trim();
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode == null ? null : contractCode.trim();
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId == null ? null : customerId.trim();
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId == null ? null : companyId.trim();
    }

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName == null ? null : statusName.trim();
    }

    public String getCustomerData() {
        return customerData;
    }

    /**
     * Only outer whitespace is removed, so "  {\"a\":1} " is stored as "{\"a\":1}" and the inner
     * text is left as it is.
     */
    public void setCustomerData(String customerData) {
        this.customerData = customerData == null ? null : customerData.trim();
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
