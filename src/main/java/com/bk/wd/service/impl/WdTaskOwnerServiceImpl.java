/*
 * Spring service for WdTaskOwner records. Its generic operations come from GenericServiceImpl
 * through the injected mapper, and verify answers whether a user owns a task.
 */
package com.bk.wd.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.mapper.WdTaskOwnerMapper;
import com.bk.wd.model.WdTaskOwner;
import com.bk.wd.model.WdTaskOwnerExample;
import com.bk.wd.service.WdTaskOwnerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wdTaskOwnerService")
public class WdTaskOwnerServiceImpl extends GenericServiceImpl<WdTaskOwner, WdTaskOwnerExample, String> implements WdTaskOwnerService {

    @Autowired
    private WdTaskOwnerMapper wdTaskOwnerMapper;

    @Override
    protected GenericMapper<WdTaskOwner, WdTaskOwnerExample, String> getGenericMapper() {
        return wdTaskOwnerMapper;
    }

    /**
     * Any positive count from the mapper's ownership query means owned, so duplicate rows still
     * give true and a count of zero gives false.
     */
    @Override
    public boolean verify(String taskId, String userId) {
        return wdTaskOwnerMapper.countOwnedByUser(taskId, userId) > 0;
    }
}
