/*
 * Declares task lookups per application id, returning the latest task and all tasks, on top of
 * GenericService.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllApplicationTask;
import com.bk.cll.model.CllApplicationTaskExample;
import com.bk.common.entity.GenericService;

import java.util.List;

public interface CllApplicationTaskService extends GenericService<CllApplicationTask, CllApplicationTaskExample, String> {
    CllApplicationTask selectLastTask(String applicationId);

    List<CllApplicationTask> selectByApplication(String applicationId);
}
