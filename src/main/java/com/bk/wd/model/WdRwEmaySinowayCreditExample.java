/*
 * Gives WdRwEmaySinowayCredit queries their criteria type; the nested Criteria adds no conditions
 * of its own, so only those inherited from GenericCriteria are available.
 */
package com.bk.wd.model;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of WdRwEmaySinowayCredit queries.
 */
public class WdRwEmaySinowayCreditExample extends GenericExample<WdRwEmaySinowayCreditExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
