/*
 * Spring service bean for loan base-data records that adds no queries of its own. Every operation
 * comes from GenericServiceImpl, which reaches the database through the mapper that
 * getGenericMapper hands back.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllBaseDataMapper;
import com.bk.cll.model.CllBaseData;
import com.bk.cll.model.CllBaseDataExample;
import com.bk.cll.service.CllBaseDataService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
 * 贷款基础数据Service服务层
 */

@Service("cllBaseDataService")
public class CllBaseDataServiceImpl extends GenericServiceImpl<CllBaseData, CllBaseDataExample, String> implements CllBaseDataService {

    @SuppressWarnings("unused")
    private final static Logger LOGGER = LoggerFactory.getLogger(CllBaseDataServiceImpl.class);

    @Autowired
    private CllBaseDataMapper cllBaseDataMapper;

    /**
     * The inherited generic methods call this to get their mapper. Spring injects the field at
     * startup, so it is set before any service call runs.
     */
    @Override
    protected GenericMapper<CllBaseData, CllBaseDataExample, String> getGenericMapper() {
        return cllBaseDataMapper;
    }
}
