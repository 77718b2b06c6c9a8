/*
 * Gives GenericExample its Criteria type for score queries. Conditions chained on one
 * createCriteria result are and-ed into a single group.
 */
package com.bk.wd.model;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of WdRwBkScore queries.
 */
public class WdRwBkScoreExample extends GenericExample<WdRwBkScoreExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andPersonIdEqualTo(String value) {
            // The text "person_id =" has to match the column the provider derives from personId,
            // so the condition and the column name agree.
            return addCriterion("person_id =", value);
        }

        public Criteria andApplicationIdEqualTo(String value) {
            return addCriterion("application_id =", value);
        }
    }
}
