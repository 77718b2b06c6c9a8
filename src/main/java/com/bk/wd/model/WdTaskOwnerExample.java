/*
 * Gives WdTaskOwner queries their criteria type; the nested Criteria adds no filters beyond those
 * GenericCriteria provides.
 */
package com.bk.wd.model;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of WdTaskOwner queries.
 */
public class WdTaskOwnerExample extends GenericExample<WdTaskOwnerExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
