package com.bk.wd.service;

import com.bk.common.entity.GenericService;
import com.bk.wd.model.WdRwTdBodyguard;
import com.bk.wd.model.WdRwTdBodyguardExample;

/**
 * Tongdun query records.
 */
public interface WdRwTdBodyguardService extends GenericService<WdRwTdBodyguard, WdRwTdBodyguardExample, String> {

    /**
     * The newest record of the person for the application, or null.
     */
    WdRwTdBodyguard selectLastestByPersonId(String personId, String applicationId);
}
