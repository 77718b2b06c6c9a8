package com.bk.common.utils;

/**
 * The project's string checks (isBlank, isNotBlank, isNotEmpty), as commons-lang3 defines them.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
