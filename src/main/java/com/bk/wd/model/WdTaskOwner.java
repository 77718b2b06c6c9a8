/*
 * Holds one row that assigns a task to an owner: the taskId, a category that tells what kind of
 * owner it is, the owner value, and audit stamps. String setters trim and keep null; the dates are
 * stored as given.
 */
package com.bk.wd.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Owner of a task: a user or a group, by category.
 */
public class WdTaskOwner implements Serializable {
    private String id;

    private String taskId;

    /**
     * Decides how owner is read; this class does not restrict its values, so callers must write
     * the same category text that the ownership check expects.
     */
    private String category;

    /**
     * A task may have several owner rows, since nothing in this class makes taskId unique.
     */
    private String owner;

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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId == null ? null : taskId.trim();
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category == null ? null : category.trim();
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner == null ? null : owner.trim();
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
