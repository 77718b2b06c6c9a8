/*
 * Spring service bean for the 开拓商 information table. It adds two lookups by company on top of the
 * inherited generic CRUD. Both lookups build an Example with a criteria chain that always includes
 * delFlag = false, so soft-deleted rows never come back. Both run the chain through the one
 * injected mapper.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllCeFromMapper;
import com.bk.cll.model.CllCeFrom;
import com.bk.cll.model.CllCeFromExample;
import com.bk.cll.service.CllCeFromService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
 * 开拓商信息表Service服务层
 */

@Service("cllCeFromService")
public class CllCeFromServiceImpl extends GenericServiceImpl<CllCeFrom, CllCeFromExample, String> implements CllCeFromService {

    @SuppressWarnings("unused")
    private final static Logger LOGGER = LoggerFactory.getLogger(CllCeFromServiceImpl.class);

    @Autowired
    private CllCeFromMapper cllCeFromMapper;


    /**
     * The inherited generic operations use this mapper, which is the same one the custom lookups
     * below use.
     */
    @Override
    protected GenericMapper<CllCeFrom, CllCeFromExample, String> getGenericMapper() {
        return cllCeFromMapper;
    }

    /**
     * Matches only live rows of the given company. No order clause is set, so the list order is
     * whatever the database returns.
     */
    @Override
    public List<CllCeFrom> selectByCompanyId(String companyId) {
        CllCeFromExample cllCeFromExample = new CllCeFromExample();
        cllCeFromExample.createCriteria().andCompanyIdEqualTo(companyId).andDelFlagEqualTo(false);
        return cllCeFromMapper.selectByExample(cllCeFromExample);
    }

    /**
     * Adds a fromA equality match to the same company and live-row filter. With no ordering, it
     * returns the first of possibly several matches, so which one comes back is not fixed. It
     * returns null when nothing matches.
     */
    @Override
    public CllCeFrom selectByCompanyIdAndFromA(String companyId, String fromA) {
        CllCeFromExample cllCeFromExample = new CllCeFromExample();
        cllCeFromExample.createCriteria().andCompanyIdEqualTo(companyId).andFromAEqualTo(fromA).andDelFlagEqualTo(
                false);
        List<CllCeFrom> list = cllCeFromMapper.selectByExample(cllCeFromExample);
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

}
