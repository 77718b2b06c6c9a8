/*
 * Builds the where conditions for application queries. Each Criteria method appends one column
 * condition and returns the same Criteria, so calls chain and are joined by and.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllApplication queries.
 */
public class BaseCllApplicationExample extends GenericExample<BaseCllApplicationExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andCustomerIdEqualTo(String value) {
            return addCriterion("customer_id =", value);
        }

        /**
         * The value reaches like unchanged, so the caller adds any % wildcard: "A1%" matches codes
         * starting with A1, while "A1" alone matches only A1.
         */
        public Criteria andCodeLike(String value) {
            return addCriterion("code like", value);
        }

        public Criteria andContractCodeLike(String value) {
            return addCriterion("contract_code like", value);
        }

        public Criteria andContractCodeEqualTo(String value) {
            return addCriterion("contract_code =", value);
        }

        public Criteria andStatusEqualTo(Integer value) {
            return addCriterion("status =", value);
        }
    }
}
