/*
 * Filters quality rows by exact application id and delFlag. Chaining both on one Criteria joins
 * them with and, so andDelFlagEqualTo(false) narrows one application's rows to the undeleted ones.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllCustomerComprehensiveQuality queries.
 */
public class BaseCllCustomerComprehensiveQualityExample extends GenericExample<BaseCllCustomerComprehensiveQualityExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andApplicationIdEqualTo(String value) {
            return addCriterion("application_id =", value);
        }

        public Criteria andDelFlagEqualTo(Boolean value) {
            return addCriterion("del_flag =", value);
        }
    }
}
