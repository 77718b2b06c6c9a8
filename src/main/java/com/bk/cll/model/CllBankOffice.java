package com.bk.cll.model;

import java.io.Serializable;

/**
 * Bank office, keyed by an Integer id.
 */
public class CllBankOffice implements Serializable {
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
