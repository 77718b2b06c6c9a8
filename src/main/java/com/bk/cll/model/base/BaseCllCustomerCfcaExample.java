/*
 * Finds the certificate rows of a customer. andApplicationIdIsNull adds a condition with an empty
 * value list, keeping only rows not yet tied to an application.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllCustomerCfca queries.
 */
public class BaseCllCustomerCfcaExample extends GenericExample<BaseCllCustomerCfcaExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andCustomerIdEqualTo(String value) {
            return addCriterion("customer_id =", value);
        }

        public Criteria andApplicationIdIsNull() {
            return addCriterion("application_id is null");
        }
    }
}
