/*
 * Describes one bank card: its number, the deposit bank, the holder's identity number and name,
 * and a status string. Every setter trims surrounding spaces and leaves null as null, so a number
 * entered as " 6222 " is stored as "6222".
 */
package com.bk.cll.model;

import java.io.Serializable;

/**
 * Bank card of a card holder.
 */
public class CllBaseBankCard implements Serializable {
    private String id;

    private String bankCardNo;

    private String depositBank;

    private String idno;

    private String name;

    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    /**
     * The trimmed form matters because andBankCardNoEqualTo is an exact match, and a stray outer
     * space would miss the row.
     */
    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo == null ? null : bankCardNo.trim();
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank == null ? null : depositBank.trim();
    }

    public String getIdno() {
        return idno;
    }

    /**
     * andIdnoEqualTo also matches exactly, so the stored idno must be the trimmed one.
     */
    public void setIdno(String idno) {
        this.idno = idno == null ? null : idno.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status == null ? null : status.trim();
    }
}
