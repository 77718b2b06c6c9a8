package com.bk.wd.service;

import com.bk.common.entity.GenericService;
import com.bk.wd.model.WdRwTxCreditAntifraudVerify;
import com.bk.wd.model.WdRwTxCreditAntifraudVerifyExample;

/**
 * Tencent anti-fraud query records.
 */
public interface WdRwTxCreditAntifraudVerifyService extends GenericService<WdRwTxCreditAntifraudVerify, WdRwTxCreditAntifraudVerifyExample, String> {

    /**
     * The newest record of the person for the application, or null.
     */
    WdRwTxCreditAntifraudVerify selectLastestByPersonId(String personId, String applicationId);
}
