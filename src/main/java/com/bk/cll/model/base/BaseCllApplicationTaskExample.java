/*
 * Filters tasks by application: andApplicationIdEqualTo appends an exact application_id match to
 * the Criteria and returns it for chaining.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllApplicationTask queries.
 */
public class BaseCllApplicationTaskExample extends GenericExample<BaseCllApplicationTaskExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andApplicationIdEqualTo(String value) {
            return addCriterion("application_id =", value);
        }
    }
}
