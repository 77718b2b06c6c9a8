package com.bk.wd.service;

import com.bk.common.entity.GeneralException;

import java.io.IOException;

/**
 * Court searches of a person through the crawler service: 执行 (zhixin) and 失信 (shixin).
 */
public interface WdCourtQueryService {

    void searchZhixin(String personId, String userId, String customerId, String applicationId, String keyword, String companyId)
            throws IOException, GeneralException;

    void searchShixin(String personId, String userId, String customerId, String applicationId, String keyword, String companyId)
            throws IOException, GeneralException;
}
