/*
 * Holds only a template's id, which is trimmed on set; null is kept as null.
 */
package com.bk.cll.model;

import java.io.Serializable;

/**
 * SMS template.
 */
public class CllSmsTemplet implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }
}
