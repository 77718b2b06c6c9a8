package com.bk.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * A span of milliseconds as hours and minutes, e.g. 5400000 gives "1小时30分钟".
     */
    public static String formatHourDateTime(long millis) {
        long minutes = millis / 60000;
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * Midnight at the start of the date's day.
     */
    public static Date getDayBeginTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Whole days from before to after; a part of a day does not count.
     */
    public static long getDistanceOfTwoDate(Date before, Date after) {
        return (after.getTime() - before.getTime()) / DAY_MILLIS;
    }
}
