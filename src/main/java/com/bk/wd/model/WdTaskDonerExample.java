/*
 * Gives WdTaskDoner queries their criteria type; the nested Criteria adds no filters beyond those
 * GenericCriteria provides.
 */
package com.bk.wd.model;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of WdTaskDoner queries.
 */
public class WdTaskDonerExample extends GenericExample<WdTaskDonerExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
