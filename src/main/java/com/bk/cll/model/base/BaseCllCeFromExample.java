/*
 * Filters channel rows by company, by fromA key and by delFlag, each as an exact match. Chaining
 * andCompanyIdEqualTo(c) with andDelFlagEqualTo(false) keeps only the undeleted rows of company c.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllCeFrom queries.
 */
public class BaseCllCeFromExample extends GenericExample<BaseCllCeFromExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andCompanyIdEqualTo(String value) {
            return addCriterion("company_id =", value);
        }

        public Criteria andFromAEqualTo(String value) {
            return addCriterion("from_a =", value);
        }

        public Criteria andDelFlagEqualTo(Boolean value) {
            return addCriterion("del_flag =", value);
        }
    }
}
