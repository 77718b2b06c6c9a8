/*
 * Spring service for WdTaskDoner records that adds nothing beyond GenericServiceImpl; its
 * inherited operations use the mapper Spring injects, returned by getGenericMapper. The lookup
 * tests insert doners through it to tie an officer to a task.
 */
package com.bk.wd.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.mapper.WdTaskDonerMapper;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.model.WdTaskDonerExample;
import com.bk.wd.service.WdTaskDonerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wdTaskDonerService")
public class WdTaskDonerServiceImpl extends GenericServiceImpl<WdTaskDoner, WdTaskDonerExample, String> implements WdTaskDonerService {

    @Autowired
    private WdTaskDonerMapper wdTaskDonerMapper;

    @Override
    protected GenericMapper<WdTaskDoner, WdTaskDonerExample, String> getGenericMapper() {
        return wdTaskDonerMapper;
    }
}
