/*
 * Supplies the Criteria type for SMS template queries; it defines no conditions, so one created
 * from it adds no filter.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllSmsTemplet queries.
 */
public class BaseCllSmsTempletExample extends GenericExample<BaseCllSmsTempletExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
