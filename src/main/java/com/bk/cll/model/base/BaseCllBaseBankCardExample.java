/*
 * Filters bank cards by exact card number or identity number. Calls on one Criteria are joined by
 * and, so chaining both returns only cards that match both values.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllBaseBankCard queries.
 */
public class BaseCllBaseBankCardExample extends GenericExample<BaseCllBaseBankCardExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andBankCardNoEqualTo(String value) {
            return addCriterion("bank_card_no =", value);
        }

        public Criteria andIdnoEqualTo(String value) {
            return addCriterion("idno =", value);
        }
    }
}
