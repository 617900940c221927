/*
 * Formats timestamps that may arrive in seconds or milliseconds, normalizing them through
 * getMillSecond first.
 */
package com.module.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeUtils {
    public final static String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 位数不超过 10 位的按秒算，换成毫秒
     */
    public static long getMillSecond(long dateMillis) {
        // The digit count decides the unit: 1234567890 has 10 digits and becomes 1234567890000 ms,
        // while a 13-digit value is kept as it is.
        if (String.valueOf(dateMillis).length() <= 10) {
            dateMillis = dateMillis * 1000;
        }
        return dateMillis;
    }

    /**
     * 今天 0 点的毫秒数
     */
    public static long getToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String getDate(long time, String pattern) {
        // A new SimpleDateFormat is made per call and uses the default locale and time zone.
        return new SimpleDateFormat(pattern).format(getMillSecond(time));
    }

    public static String date2Str(long time) {
        return getDate(time, DATE_FORMAT);
    }
}
