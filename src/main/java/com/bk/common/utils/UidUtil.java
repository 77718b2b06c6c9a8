package com.bk.common.utils;

import java.util.UUID;

public class UidUtil {

    /**
     * A random 32-character key without dashes.
     */
    public static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
