/*
 * Spring service for WdRwTdBodyguard records. The generic operations inherited from
 * GenericServiceImpl run on the injected mapper that getGenericMapper hands back, and
 * selectLastestByPersonId adds a lookup of the newest record for one person within one
 * application.
 */
package com.bk.wd.service.impl;

import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;
import com.bk.wd.mapper.WdRwTdBodyguardMapper;
import com.bk.wd.model.WdRwTdBodyguard;
import com.bk.wd.model.WdRwTdBodyguardExample;
import com.bk.wd.service.WdRwTdBodyguardService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wdRwTdBodyguardService")
public class WdRwTdBodyguardServiceImpl extends GenericServiceImpl<WdRwTdBodyguard, WdRwTdBodyguardExample, String> implements WdRwTdBodyguardService {

    @Autowired
    private WdRwTdBodyguardMapper wdRwTdBodyguardMapper;

    @Override
    protected GenericMapper<WdRwTdBodyguard, WdRwTdBodyguardExample, String> getGenericMapper() {
        return wdRwTdBodyguardMapper;
    }

    @Override
    public WdRwTdBodyguard selectLastestByPersonId(String personId, String applicationId) {
        WdRwTdBodyguardExample example = new WdRwTdBodyguardExample();
        example.createCriteria().andPersonIdEqualTo(personId).andApplicationIdEqualTo(applicationId);
        // Descending create_date puts the newest row first, and that is the only row used below.
        example.setOrderByClause("create_date desc");
        List<WdRwTdBodyguard> list = wdRwTdBodyguardMapper.selectByExample(example);
        // An empty result gives null rather than an exception, so callers must check.
        return list.isEmpty() ? null : list.get(0);
    }
}
