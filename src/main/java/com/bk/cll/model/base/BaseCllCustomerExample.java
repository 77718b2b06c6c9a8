/*
 * Builds customer query conditions: exact matches on mobile, idno, step, source and delFlag, like
 * matches on name and area, an id exclusion and a name presence check. Each is appended to one
 * Criteria, and all of them are joined by and.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllCustomer queries.
 */
public class BaseCllCustomerExample extends GenericExample<BaseCllCustomerExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        /**
         * Chained as andMobileEqualTo(m).andIdNotEqualTo(id), this returns the other customers
         * that hold mobile m.
         */
        public Criteria andIdNotEqualTo(String value) {
            return addCriterion("id <>", value);
        }

        public Criteria andMobileEqualTo(String value) {
            return addCriterion("mobile =", value);
        }

        public Criteria andIdnoEqualTo(String value) {
            return addCriterion("idno =", value);
        }

        public Criteria andNameIsNotNull() {
            return addCriterion("name is not null");
        }

        /**
         * The value reaches like as given, so the caller adds % for partial matches: "%Li%" finds
         * Li anywhere in the name.
         */
        public Criteria andNameLike(String value) {
            return addCriterion("name like", value);
        }

        public Criteria andPresentAreaLike(String value) {
            return addCriterion("present_area like", value);
        }

        public Criteria andStepStatusEqualTo(Integer value) {
            return addCriterion("step_status =", value);
        }

        public Criteria andFromAEqualTo(String value) {
            return addCriterion("from_a =", value);
        }

        public Criteria andDelFlagEqualTo(Boolean value) {
            return addCriterion("del_flag =", value);
        }
    }
}
