/*
 * A plain bean whose String setters trim and keep null as null, so a value such as " g1 " is
 * stored as "g1". Its superclass is not named BaseSysGroup, so GenericSqlProvider maps its own
 * four fields to table sys_group with columns id, name, category and company_id.
 */
package com.bk.sys.model;

import java.io.Serializable;

/**
 * Group of users in a company, of a category.
 */
public class SysGroup implements Serializable {
    private String id;

    private String name;

    private String category;

    private String companyId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? null : name.trim();
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category == null ? null : category.trim();
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId == null ? null : companyId.trim();
    }
}
