package com.bk.wd.service;

import com.bk.common.entity.GenericService;
import com.bk.wd.model.WdRwBkScore;
import com.bk.wd.model.WdRwBkScoreExample;

/**
 * Score A and B records, one per person and application.
 */
public interface WdRwBkScoreService extends GenericService<WdRwBkScore, WdRwBkScoreExample, String> {

    /**
     * The newest record of the person for the application, or null.
     */
    WdRwBkScore selectLastestByPersonId(String personId, String applicationId);
}
