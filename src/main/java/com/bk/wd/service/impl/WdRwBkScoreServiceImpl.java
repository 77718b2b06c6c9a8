/*
 * Serves WdRwBkScore records through the generic service base, backed by WdRwBkScoreMapper, and
 * adds a lookup of a person's newest record for one application.
 */
package com.bk.wd.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.mapper.WdRwBkScoreMapper;
import com.bk.wd.model.WdRwBkScore;
import com.bk.wd.model.WdRwBkScoreExample;
import com.bk.wd.service.WdRwBkScoreService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wdRwBkScoreService")
public class WdRwBkScoreServiceImpl extends GenericServiceImpl<WdRwBkScore, WdRwBkScoreExample, String> implements WdRwBkScoreService {

    @Autowired
    private WdRwBkScoreMapper wdRwBkScoreMapper;

    /**
     * Supplies the mapper that the inherited generic operations run on.
     */
    @Override
    protected GenericMapper<WdRwBkScore, WdRwBkScoreExample, String> getGenericMapper() {
        return wdRwBkScoreMapper;
    }

    @Override
    public WdRwBkScore selectLastestByPersonId(String personId, String applicationId) {
        WdRwBkScoreExample example = new WdRwBkScoreExample();
        example.createCriteria().andPersonIdEqualTo(personId).andApplicationIdEqualTo(applicationId);
        // Sorting newest first makes the first element the answer: of two matching rows, the one
        // with the later create_date is returned. Rows with equal create_date values leave their
        // relative order to the database.
        example.setOrderByClause("create_date desc");
        List<WdRwBkScore> list = wdRwBkScoreMapper.selectByExample(example);
        // All matching rows are fetched, not just one; an empty list gives null.
        return list.isEmpty() ? null : list.get(0);
    }
}
