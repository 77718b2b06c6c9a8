/*
 * Spring service bean for whitelist records. It takes its generic CRUD from GenericServiceImpl
 * through the injected mapper. It adds one custom query that returns a list of mobile-number
 * strings.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllBaseWhitelistMapper;
import com.bk.cll.model.CllBaseWhitelist;
import com.bk.cll.model.CllBaseWhitelistExample;
import com.bk.cll.service.CllBaseWhitelistService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

 /**
 * 白名单Service服务层
 */

@Service("cllBaseWhitelistService")
public class CllBaseWhitelistServiceImpl extends GenericServiceImpl<CllBaseWhitelist, CllBaseWhitelistExample, String> implements CllBaseWhitelistService {

    @SuppressWarnings("unused")
    private final static Logger LOGGER = LoggerFactory.getLogger(CllBaseWhitelistServiceImpl.class);

    @Autowired
    private CllBaseWhitelistMapper cllBaseWhitelistMapper;

    /**
     * Supplies the mapper that every inherited generic operation on whitelist rows runs through.
     */
    @Override
    protected GenericMapper<CllBaseWhitelist, CllBaseWhitelistExample, String> getGenericMapper() {
        return cllBaseWhitelistMapper;
    }

    /**
     * Hands the call straight to the mapper's custom query with no filtering, de-duplication or
     * ordering here. The list comes back exactly as the mapper's query produces it.
     */
    @Override
    public List<String> selectAllMigrantWorkerMobile() {
        return cllBaseWhitelistMapper.selectAllMigrantWorkerMobile();
    }

}
