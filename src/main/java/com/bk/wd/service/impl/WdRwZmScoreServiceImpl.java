/*
 * Spring service for WdRwZmScore records that pairs the inherited generic operations, run through
 * the injected mapper, with a lookup of the newest record for a person and application.
 */
package com.bk.wd.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.mapper.WdRwZmScoreMapper;
import com.bk.wd.model.WdRwZmScore;
import com.bk.wd.model.WdRwZmScoreExample;
import com.bk.wd.service.WdRwZmScoreService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wdRwZmScoreService")
public class WdRwZmScoreServiceImpl extends GenericServiceImpl<WdRwZmScore, WdRwZmScoreExample, String> implements WdRwZmScoreService {

    @Autowired
    private WdRwZmScoreMapper wdRwZmScoreMapper;

    @Override
    protected GenericMapper<WdRwZmScore, WdRwZmScoreExample, String> getGenericMapper() {
        return wdRwZmScoreMapper;
    }

    @Override
    public WdRwZmScore selectLastestByPersonId(String personId, String applicationId) {
        WdRwZmScoreExample example = new WdRwZmScoreExample();
        example.createCriteria().andPersonIdEqualTo(personId).andApplicationIdEqualTo(applicationId);
        // Without this ordering the first row would be an arbitrary one rather than the most
        // recent one.
        example.setOrderByClause("create_date desc");
        List<WdRwZmScore> list = wdRwZmScoreMapper.selectByExample(example);
        // An empty result maps to null, so callers must handle a missing record themselves.
        return list.isEmpty() ? null : list.get(0);
    }
}
