/*
 * Spring service for WdTask records that adds two lookups to the inherited generic operations. One
 * finds the newest still-open task of a category for a related record; the other returns the first
 * task doner that a custom mapper query finds for a related record, reply and subcategory.
 */
package com.bk.wd.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.mapper.WdTaskMapper;
import com.bk.wd.model.WdTask;
import com.bk.wd.model.WdTaskDoner;
import com.bk.wd.model.WdTaskExample;
import com.bk.wd.service.WdTaskService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wdTaskService")
public class WdTaskServiceImpl extends GenericServiceImpl<WdTask, WdTaskExample, String> implements WdTaskService {

    @Autowired
    private WdTaskMapper wdTaskMapper;

    @Override
    protected GenericMapper<WdTask, WdTaskExample, String> getGenericMapper() {
        return wdTaskMapper;
    }

    @Override
    public WdTask selectUnclosedByCategoryAndRelationId(String category, String relationId) {
        WdTaskExample example = new WdTaskExample();
        // Only tasks whose close column holds the string "0" count as open.
        example.createCriteria().andCategoryEqualTo(category).andRelationidEqualTo(relationId).andCloseEqualTo("0");
        example.setOrderByClause("create_date desc");
        List<WdTask> list = wdTaskMapper.selectByExample(example);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public WdTaskDoner getDonerByRelationIdAndReply(String relationId, String reply, String subcategory) {
        // Only the first row is kept, in whatever order the mapper's query returns them; no rows
        // gives null.
        List<WdTaskDoner> list = wdTaskMapper.selectDonerByRelationIdAndReply(relationId, reply, subcategory);
        return list.isEmpty() ? null : list.get(0);
    }
}
