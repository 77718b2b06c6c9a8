/*
 * Supplies the Criteria type for whitelist queries; it defines no conditions, so one created from
 * it adds no filter.
 */
package com.bk.cll.model.base;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of CllBaseWhitelist queries.
 */
public class BaseCllBaseWhitelistExample extends GenericExample<BaseCllBaseWhitelistExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
