package com.bk.wd.service;

import com.bk.common.entity.GenericService;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.model.WdTaskDonerExample;

/**
 * Doners of tasks.
 */
public interface WdTaskDonerService extends GenericService<WdTaskDoner, WdTaskDonerExample, String> {
}
