package com.bk.wd.service;

import com.bk.common.entity.GenericService;
import com.bk.wd.model.WdRwZmScore;
import com.bk.wd.model.WdRwZmScoreExample;

/**
 * Zhima credit score records.
 */
public interface WdRwZmScoreService extends GenericService<WdRwZmScore, WdRwZmScoreExample, String> {

    /**
     * The newest record of the person for the application, or null.
     */
    WdRwZmScore selectLastestByPersonId(String personId, String applicationId);
}
