/*
 * Records a related person of a customer: the customer's id, a type string and a delFlag for
 * removal. The String setters trim and keep null.
 */
package com.bk.cll.model;

import java.io.Serializable;

/**
 * Relative or friend of a customer, by type.
 */
public class CllCustomerRelationship implements Serializable {
    private String id;

    private String customerId;

    private String type;

    private Boolean delFlag;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type == null ? null : type.trim();
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    /**
     * Null is neither true nor false here, so filtering with andDelFlagEqualTo(false) skips rows
     * whose flag was never set.
     */
    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }
}
