/*
 * Holds one serializable record that links a customer id and an application id to a cfca license
 * and a cfca contract, each with a code, a file string and a date. Every String setter trims its
 * argument and keeps null as null, while the Date setters store the given object unchanged.
 */
package com.bk.cll.model.base;

import java.io.Serializable;
import java.util.Date;

public class BaseCllCustomerCfca implements Serializable {
    private String id;

    private String customerId;

    private String applicationId;

    private String cfcaLicenseCode;

    private String cfcaLicenseFile;

    private Date cfcaLicenseDate;

    private String cfcaContractCode;

    private String cfcaContractFile;

    private Date cfcaContractDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Trimming means "  A1 " is stored as "A1", and a blank "   " becomes the empty string,
        // not null, so callers testing for absence must check both.
        this.id = id == null ? null : id.trim();
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId == null ? null : customerId.trim();
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId == null ? null : applicationId.trim();
    }

    public String getCfcaLicenseCode() {
        return cfcaLicenseCode;
    }

    public void setCfcaLicenseCode(String cfcaLicenseCode) {
        this.cfcaLicenseCode = cfcaLicenseCode == null ? null : cfcaLicenseCode.trim();
    }

    public String getCfcaLicenseFile() {
        return cfcaLicenseFile;
    }

    public void setCfcaLicenseFile(String cfcaLicenseFile) {
        this.cfcaLicenseFile = cfcaLicenseFile == null ? null : cfcaLicenseFile.trim();
    }

    public Date getCfcaLicenseDate() {
        return cfcaLicenseDate;
    }

    public void setCfcaLicenseDate(Date cfcaLicenseDate) {
        // The caller's Date instance is kept by reference, so changing it afterwards with setTime
        // also changes this record's license date.
        this.cfcaLicenseDate = cfcaLicenseDate;
    }

    public String getCfcaContractCode() {
        return cfcaContractCode;
    }

    public void setCfcaContractCode(String cfcaContractCode) {
        this.cfcaContractCode = cfcaContractCode == null ? null : cfcaContractCode.trim();
    }

    public String getCfcaContractFile() {
        return cfcaContractFile;
    }

    public void setCfcaContractFile(String cfcaContractFile) {
        this.cfcaContractFile = cfcaContractFile == null ? null : cfcaContractFile.trim();
    }

    public Date getCfcaContractDate() {
        return cfcaContractDate;
    }

    public void setCfcaContractDate(Date cfcaContractDate) {
        // Same reference rule as the license date: no defensive copy is made here.
        this.cfcaContractDate = cfcaContractDate;
    }
}
