/*
 * Supplies the Criteria type to GenericExample; this Criteria adds no condition methods, so only
 * the ones inherited from GenericCriteria are available.
 */
package com.bk.sys.model;

import com.bk.common.entity.GenericExample;

/**
 * Criteria of SysUser queries.
 */
public class SysUserExample extends GenericExample<SysUserExample.Criteria> {

    @Override
    protected Criteria newCriteria() {
        return new Criteria();
    }

    public static class Criteria extends GenericCriteria<Criteria> {
    }
}
