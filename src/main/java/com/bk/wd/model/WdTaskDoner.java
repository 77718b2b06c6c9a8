/*
 * Holds one row that records a task's doner: the taskId it belongs to, the donerId and donerName,
 * an agentId and agentName, the done flag and its date, the reply given, and audit stamps. String
 * setters trim and keep null; Date setters keep the given reference.
 */
package com.bk.wd.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Who closed a task with which reply, and for whom as agent.
 */
public class WdTaskDoner implements Serializable {
    private String id;

    /**
     * Links to WdTask.id; nothing in this class checks that the task exists.
     */
    private String taskId;

    private String donerId;

    private String donerName;

    /**
     * The agent pair is set independently of the doner pair, so a row may carry a doner with no
     * agent.
     */
    private String agentId;

    private String agentName;

    /**
     * A String flag, not a boolean, so compare it with equals, not with ==.
     */
    private String done;

    private Date doneDate;

    /**
     * Trimmed on set, so " yes " is stored as "yes" and compares equal to it.
     */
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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId == null ? null : taskId.trim();
    }

    public String getDonerId() {
        return donerId;
    }

    public void setDonerId(String donerId) {
        this.donerId = donerId == null ? null : donerId.trim();
    }

    public String getDonerName() {
        return donerName;
    }

    public void setDonerName(String donerName) {
        // Names lose outer spaces only; inner spacing stays.
        this.donerName = donerName == null ? null : donerName.trim();
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId == null ? null : agentId.trim();
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName == null ? null : agentName.trim();
    }

    public String getDone() {
        return done;
    }

    public void setDone(String done) {
        this.done = done == null ? null : done.trim();
    }

    public Date getDoneDate() {
        return doneDate;
    }

    public void setDoneDate(Date doneDate) {
        // Stores the caller's Date reference; done and doneDate are not kept in step here.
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
