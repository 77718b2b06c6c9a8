/*
 * Wraps application tasks in the generic service and adds two lookups by application id, both
 * sorted by create_date descending so the newest task comes first; selectLastTask keeps only that
 * first row, while selectByApplication returns them all.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllApplicationTaskMapper;
import com.bk.cll.model.CllApplicationTask;
import com.bk.cll.model.CllApplicationTaskExample;
import com.bk.cll.service.CllApplicationTaskService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cllApplicationTaskService")
public class CllApplicationTaskServiceImpl extends GenericServiceImpl<CllApplicationTask, CllApplicationTaskExample, String> implements
        CllApplicationTaskService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CllApplicationTaskServiceImpl.class);
    
    @Autowired
    private CllApplicationTaskMapper cllApplicationTaskMapper;

    /**
     * Hands the base class the injected task mapper, keyed by String.
     */
    @Override
    protected GenericMapper<CllApplicationTask, CllApplicationTaskExample, String> getGenericMapper() {
        return cllApplicationTaskMapper;
    }

    /**
     * Returns the task with the newest create_date, or null when the application has no task.
     */
    @Override
    public CllApplicationTask selectLastTask(String applicationId) {
        
        CllApplicationTaskExample cllApplicationTaskExample = new CllApplicationTaskExample();
        cllApplicationTaskExample.createCriteria().andApplicationIdEqualTo(applicationId);
        // Descending create_date is what puts the newest task at index 0; tasks sharing a
        // create_date come back in whatever order the database chooses.
        cllApplicationTaskExample.setOrderByClause("create_date desc");
        List<CllApplicationTask> list = this.cllApplicationTaskMapper.selectByExample(cllApplicationTaskExample);
        if(list.isEmpty()){
            return null;
        }
        return list.get(0);
    }

    /**
     * Returns every task of the application, newest first, exactly as the mapper gives them,
     * whereas selectLastTask reduces the same query to one row.
     */
    @Override
    public List<CllApplicationTask> selectByApplication(String applicationId) {
        CllApplicationTaskExample cllApplicationTaskExample = new CllApplicationTaskExample();
        cllApplicationTaskExample.createCriteria().andApplicationIdEqualTo(applicationId);
        cllApplicationTaskExample.setOrderByClause("create_date desc");
        
        return this.cllApplicationTaskMapper.selectByExample(cllApplicationTaskExample);
    }
    
   
}
