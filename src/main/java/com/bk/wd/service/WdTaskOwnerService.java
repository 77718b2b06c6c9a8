package com.bk.wd.service;

import com.bk.common.entity.GenericService;
import com.bk.wd.model.WdTaskOwner;
import com.bk.wd.model.WdTaskOwnerExample;

/**
 * Owners of tasks, and whether a user may handle a task.
 */
public interface WdTaskOwnerService extends GenericService<WdTaskOwner, WdTaskOwnerExample, String> {

    /**
     * True when the user owns the task, or is a member of a group that owns it.
     */
    boolean verify(String taskId, String userId);
}
