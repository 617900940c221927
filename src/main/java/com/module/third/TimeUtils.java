package com.module.third;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /**
     * A date string in the given format to epoch millis; 0 when it is missing or does not parse.
     */
    public static long date2TimeStamp(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
