/*
 * Records an uploaded file's type and its creation Date. The type is trimmed on set to fit the
 * exact andTypeEqualTo filter, and the Date is stored as given.
 */
package com.bk.cll.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Uploaded file of a type.
 */
public class CllFiles implements Serializable {
    private String id;

    private String type;

    private Date createDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type == null ? null : type.trim();
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
