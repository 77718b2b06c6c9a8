/*
 * Gives application ledger records the generic service operations, keyed by String; its only own
 * code hands the base class the injected ledger mapper.
 */
package com.bk.cll.service.impl;

import com.bk.cll.mapper.CllApplicationLedgerMapper;
import com.bk.cll.model.CllApplicationLedger;
import com.bk.cll.model.CllApplicationLedgerExample;
import com.bk.cll.service.CllApplicationLedgerService;
import com.bk.common.entity.GenericMapper;
import com.bk.common.entity.GenericServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("cllApplicationLedgerService")
public class CllApplicationLedgerServiceImpl extends GenericServiceImpl<CllApplicationLedger, CllApplicationLedgerExample, String> implements
        CllApplicationLedgerService {
    private static final Logger LOGGER = LoggerFactory.getLogger(CllApplicationLedgerServiceImpl.class);
    
    @Autowired
    private CllApplicationLedgerMapper cllApplicationLedgerMapper;

    /**
     * Returns the injected ledger mapper unchanged, typed on ledger record, example class and
     * String key to match the generic parameters in the class declaration.
     */
    @Override
    protected GenericMapper<CllApplicationLedger, CllApplicationLedgerExample, String> getGenericMapper() {
        return cllApplicationLedgerMapper;
    }
   
   
}
