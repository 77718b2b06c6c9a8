package com.bk.wd.service;

import com.bk.common.entity.GenericService;
import com.bk.wd.model.WdTask;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.model.WdTaskExample;

/**
 * Workflow tasks, with the open task and the doner of a reply.
 */
public interface WdTaskService extends GenericService<WdTask, WdTaskExample, String> {

    /**
     * The newest task of the category for the record that is not closed, or null.
     */
    WdTask selectUnclosedByCategoryAndRelationId(String category, String relationId);

    /**
     * The latest doner who gave the reply on the record's task of the subcategory, or null.
     */
    WdTaskDoner getDonerByRelationIdAndReply(String relationId, String reply, String subcategory);
}
