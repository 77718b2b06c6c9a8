/*
 * Holds one workflow task row: category and subcategory, display title and subtitle, the
 * relationid of the record it belongs to, close and done flags each with its own date, a reply,
 * and audit stamps. String setters trim and keep null; Date setters store the given reference.
 */
package com.bk.wd.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Task of a workflow, related to a record by relationid; close and done are "0" or "1".
 */
public class WdTask implements Serializable {
    private String id;

    private String category;

    private String subcategory;

    private String title;

    private String subtitle;

    /**
     * WdTaskExample filters on this column together with category to find the tasks of one record.
     */
    private String relationid;

    /**
     * WdTaskExample.andCloseEqualTo compares this value as exact text, so only the exact stored
     * string matches; the setter trims spaces, but any other spelling never matches a "0" or "1"
     * filter.
     */
    private String close;

    private Date closeDate;

    private String done;

    private Date doneDate;

    private String reply;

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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        // Category is matched as exact text in WdTaskExample, so trimming here keeps stray spaces
        // from hiding a task.
        this.category = category == null ? null : category.trim();
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory == null ? null : subcategory.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle == null ? null : subtitle.trim();
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid == null ? null : relationid.trim();
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        // Setting close does not change closeDate; set both so that a closed task carries its
        // close time.
        this.close = close == null ? null : close.trim();
    }

    public Date getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Date closeDate) {
        this.closeDate = closeDate;
    }

    public String getDone() {
        return done;
    }

    public void setDone(String done) {
        // Like setClose, this leaves doneDate alone; only the caller keeps the flag and its date
        // in step.
        this.done = done == null ? null : done.trim();
    }

    public Date getDoneDate() {
        return doneDate;
    }

    public void setDoneDate(Date doneDate) {
        this.doneDate = doneDate;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply == null ? null : reply.trim();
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
