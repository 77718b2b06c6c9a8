/*
 * Filters core code rows by an exact user id, appended to the Criteria and returned for chaining
 * with further conditions.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllUserCoreCode queries.
 */
public class BaseCllUserCoreCodeExample extends GenericExample<BaseCllUserCoreCodeExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andUserIdEqualTo(String value) {
            return addCriterion("user_id =", value);
        }
    }
}
