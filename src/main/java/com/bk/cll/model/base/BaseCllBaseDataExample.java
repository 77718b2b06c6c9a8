/*
 * Supplies the Criteria type for base data queries; it defines no conditions, so one created from
 * it filters nothing.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllBaseData queries.
 */
public class BaseCllBaseDataExample extends GenericExample<BaseCllBaseDataExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
