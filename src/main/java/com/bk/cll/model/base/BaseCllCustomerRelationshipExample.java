/*
 * Filters relationships by exact customer id and delFlag; chaining both with false returns one
 * customer's undeleted relations.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllCustomerRelationship queries.
 */
public class BaseCllCustomerRelationshipExample extends GenericExample<BaseCllCustomerRelationshipExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andCustomerIdEqualTo(String value) {
            return addCriterion("customer_id =", value);
        }

        public Criteria andDelFlagEqualTo(Boolean value) {
            return addCriterion("del_flag =", value);
        }
    }
}
