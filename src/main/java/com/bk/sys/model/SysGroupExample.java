/*
 * Gives GenericExample its Criteria type through newCriteria. Each condition method passes literal
 * column text ending in "=", which must match the column the provider derives from the field name,
 * such as company_id for companyId.
 */
package com.bk.sys.model;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of SysGroup queries.
 */
public class SysGroupExample extends GenericExample<SysGroupExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {

        public Criteria andCategoryEqualTo(String value) {
            return addCriterion("category =", value);
        }

        public Criteria andCompanyIdEqualTo(String value) {
            return addCriterion("company_id =", value);
        }
    }
}
