package com.bk.cll.model;

import java.io.Serializable;

/**
 * Base data row of the loan.
 */
public class CllBaseData implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }
}
