/*
 * True for null as well as for an empty collection, so callers need only one check.
 */
package com.bk.common.utils;

import java.util.Collection;

public class ArrayUtils {

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
