/*
 * Ledger service: GenericService bound to its entity, its Example type and String, with nothing
 * added.
 */
package com.bk.cll.service;

import com.bk.cll.model.CllApplicationLedger;
import com.bk.cll.model.CllApplicationLedgerExample;
import com.bk.common.entity.GenericService;

public interface CllApplicationLedgerService extends GenericService<CllApplicationLedger, CllApplicationLedgerExample, String> {
    
}
