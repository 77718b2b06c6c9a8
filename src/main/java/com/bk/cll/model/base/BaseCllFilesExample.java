/*
 * Filters files by an exact type match; the type is compared as stored, which is trimmed on set.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllFiles queries.
 */
public class BaseCllFilesExample extends GenericExample<BaseCllFilesExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andTypeEqualTo(String value) {
            return addCriterion("type =", value);
        }
    }
}
