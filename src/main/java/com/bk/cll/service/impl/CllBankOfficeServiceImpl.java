/*
 * Gives bank-office records the generic service operations, keyed by Integer rather than String as
 * in the neighbouring services, and adds no lookups of its own.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllBankOfficeMapper;
import com.bk.cll.model.CllBankOffice;
import com.bk.cll.model.CllBankOfficeExample;
import com.bk.cll.service.CllBankOfficeService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cllBankOfficeService")
public class CllBankOfficeServiceImpl extends GenericServiceImpl<CllBankOffice, CllBankOfficeExample, Integer> implements CllBankOfficeService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CllBankOfficeServiceImpl.class);
    
    @Autowired
    private CllBankOfficeMapper cllBankOfficeMapper;
    
    /**
     * Returns the injected mapper, whose Integer key type must match the generic parameters in the
     * class declaration.
     */
    @Override
    protected GenericMapper<CllBankOffice, CllBankOfficeExample, Integer> getGenericMapper() {
        return cllBankOfficeMapper;
    }
    
}
