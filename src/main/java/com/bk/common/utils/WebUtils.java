package com.bk.common.utils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

public class WebUtils {

    /**
     * A form query such as "a=1&b=2", each value encoded in the charset; null values are left out.
     */
    public static String buildQuery(Map<String, String> params, String charset) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                query.append(query.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(entry.getValue(), charset));
            }
        }
        return query.toString();
    }
}
