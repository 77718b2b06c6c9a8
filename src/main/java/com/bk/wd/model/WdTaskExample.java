/*
 * Builds WdTask queries; its Criteria filters by exact text on category, relationid and close,
 * which together select a record's tasks of one kind in a given close state.
 */
package com.bk.wd.model;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of WdTask queries.
 */
public class WdTaskExample extends GenericExample<WdTaskExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andCategoryEqualTo(String value) {
            return addCriterion("category =", value);
        }

        public Criteria andRelationidEqualTo(String value) {
            return addCriterion("relationid =", value);
        }

        public Criteria andCloseEqualTo(String value) {
            // Matches exact text, so pass the same "0" or "1" string that WdTask stores; a numeric
            // argument is not accepted.
            return addCriterion("close =", value);
        }
    }
}
