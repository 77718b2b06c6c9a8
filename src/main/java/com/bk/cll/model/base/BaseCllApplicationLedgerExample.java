/*
 * Supplies the Criteria type for ledger queries; it defines no conditions, so one created from it
 * adds no filter.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllApplicationLedger queries.
 */
public class BaseCllApplicationLedgerExample extends GenericExample<BaseCllApplicationLedgerExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
