/*
 * Builds query filters for credit investigation rows; its Criteria defines no conditions, so one
 * created from it filters nothing.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllApplicationCreditInvestigation queries.
 */
public class BaseCllApplicationCreditInvestigationExample extends GenericExample<BaseCllApplicationCreditInvestigationExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
