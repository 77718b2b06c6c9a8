/*
 * Declares no methods; GenericMapper, typed with CllApplicationLedger, its Example class and
 * String, supplies everything.
 */
package com.bk.cll.mapper;

import com.bk.cll.model.CllApplicationLedger;
import com.bk.cll.model.CllApplicationLedgerExample;
import com.bk.common.entity.GenericMapper;

public interface CllApplicationLedgerMapper extends GenericMapper<CllApplicationLedger, CllApplicationLedgerExample, String> {

}
