/*
 * Exposes credit-investigation records for applications through GenericServiceImpl, typed on the
 * record, its example-criteria class and a String primary key; apart from pointing the base class
 * at the injected mapper, the class adds no logic of its own.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllApplicationCreditInvestigationMapper;
import com.bk.cll.model.CllApplicationCreditInvestigation;
import com.bk.cll.model.CllApplicationCreditInvestigationExample;
import com.bk.cll.service.CllApplicationCreditInvestigationService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cllApplicationCreditInvestigationService")
public class CllApplicationCreditInvestigationServiceImpl extends GenericServiceImpl<CllApplicationCreditInvestigation, CllApplicationCreditInvestigationExample, String> implements
        CllApplicationCreditInvestigationService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CllApplicationCreditInvestigationServiceImpl.class);
    
    @Autowired
    private CllApplicationCreditInvestigationMapper cllApplicationCreditInvestigationMapper;

    /**
     * Abstract hook of GenericServiceImpl; it returns the Spring-injected field as is, so the
     * inherited operations work against the container-managed mapper rather than one created here.
     */
    @Override
    protected GenericMapper<CllApplicationCreditInvestigation, CllApplicationCreditInvestigationExample, String> getGenericMapper() {
        return cllApplicationCreditInvestigationMapper;
    }
   
}
