/*
 * Supplies the Criteria type for bank office queries; it defines no conditions, so one created
 * from it adds no filter.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllBankOffice queries.
 */
public class BaseCllBankOfficeExample extends GenericExample<BaseCllBankOfficeExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
