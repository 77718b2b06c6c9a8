/*
 * Spring service bean for the customer comprehensive-quality rating table. It adds a lookup by
 * application id to the inherited CRUD. That lookup never returns null: when no live rating exists
 * for the application it hands back a freshly constructed empty entity instead.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllCustomerComprehensiveQualityMapper;
import com.bk.cll.model.CllCustomerComprehensiveQuality;
import com.bk.cll.model.CllCustomerComprehensiveQualityExample;
import com.bk.cll.service.CllCustomerComprehensiveQualityService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
 * 客户综合素质评级表Service服务层
 */

@Service("cllCustomerComprehensiveQualityService")
public class CllCustomerComprehensiveQualityServiceImpl extends GenericServiceImpl<CllCustomerComprehensiveQuality, CllCustomerComprehensiveQualityExample, String> implements CllCustomerComprehensiveQualityService {

    @SuppressWarnings("unused")
    private final static Logger LOGGER = LoggerFactory.getLogger(CllCustomerComprehensiveQualityServiceImpl.class);

    @Autowired
    private CllCustomerComprehensiveQualityMapper cllCustomerComprehensiveQualityMapper;

    /**
     * Supplies the mapper used by the inherited generic methods and by selectByApplicationId.
     */
    @Override
    protected GenericMapper<CllCustomerComprehensiveQuality, CllCustomerComprehensiveQualityExample, String> getGenericMapper() {
        return cllCustomerComprehensiveQualityMapper;
    }

    /**
     * Only rows with delFlag = false for this application are matched. No ordering is set, so if
     * several match, the one returned is the first the database yields.
     */
    @Override
    public CllCustomerComprehensiveQuality selectByApplicationId(String applicationId) {
        CllCustomerComprehensiveQualityExample cllCustomerComprehensiveQualityExample = new CllCustomerComprehensiveQualityExample();
        cllCustomerComprehensiveQualityExample.createCriteria().andApplicationIdEqualTo(applicationId).andDelFlagEqualTo(false);
        List<CllCustomerComprehensiveQuality> list = cllCustomerComprehensiveQualityMapper
                .selectByExample(cllCustomerComprehensiveQualityExample);
        if (list.isEmpty()) {
            // An empty object instead of null lets callers read fields without a null check. Its
            // fields, including the id, are whatever a new instance holds, so they must not be
            // taken as a stored row.
            return new CllCustomerComprehensiveQuality();
        }
        return list.get(0);
    }
}
