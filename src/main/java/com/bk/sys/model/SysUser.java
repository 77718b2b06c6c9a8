/*
 * A bean with trimming String setters, which GenericSqlProvider maps to table sys_user with
 * columns id, name and company_id. Its companyId is the value SysGroupServiceImpl.selectByCategory
 * filters groups on.
 */
package com.bk.sys.model;

import java.io.Serializable;

/**
 * User of the system, in a company.
 */
public class SysUser implements Serializable {
    private String id;

    private String name;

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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId == null ? null : companyId.trim();
    }
}
