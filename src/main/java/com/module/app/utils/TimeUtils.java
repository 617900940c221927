/*
 * Converts between epoch timestamps, calendar fields and formatted strings, and builds countdown
 * text. Many methods accept either seconds or milliseconds: getMillSecond and getSecond guess the
 * unit from the digit count, where ten digits or fewer means seconds, and the long-taking getDate
 * and most callers normalize through them first. Calendar and format helpers use the device's
 * default time zone, and getToday anchors getTomorrow, getYesterday and the hour-and-minute
 * getDiffMinute. The countdown methods split a duration into days, hours, minutes and seconds,
 * then fold the days into the hour count.
 */
package com.module.app.utils;

import com.module.app.bean.TimeTemporaryBean;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public final static String DATE_FORMAT = "yyyy-MM-dd";
    public final static String HOUR_FORMAT = "HH:mm";
    public final static String FULL_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public final static String DATE_MOUTH_FORMAT = "yyyy-MM";
    public final static String DATE_M_D_H_M = "MM月dd日 HH:mm";
    /**
     * One day in milliseconds, 24 * 60 * 60 * 1000; getTomorrow and getYesterday shift by this
     * fixed length.
     */
    public final static long DAY = 86400000;

    /**
     * Pads to two digits: 7 becomes "07", while 12 and three-digit values pass through unchanged.
     */
    public static String buildwith0(int number) {
        if (number < 10) {
            return "0" + number;
        }
        return number + "";
    }

    /**
     * Sets each given Calendar field to zero; isToday uses it to truncate a time to the start of
     * its day.
     */
    private static void clearCalendar(Calendar calendar, int... args) {
        for (int i : args) {
            calendar.set(i, 0);
        }
    }

    public static String countDown(long futureTime, boolean is24) {
        // The duration is normalized like a timestamp, so any value with ten digits or fewer is
        // read as seconds. Example: 3725 becomes 3725000 ms, which splits into 0 days, 1 h, 2 min
        // and 5 s, giving "01:02:05".
        futureTime = getMillSecond(futureTime);
        long days = futureTime / DAY;
        long hours = (futureTime - days * DAY) / (60 * 60 * 1000);
        long minutes = (futureTime - days * DAY - hours * (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (futureTime - days * DAY - hours * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000;

        String s_m = (minutes < 10 ? "0" : "") + minutes;
        String s_s = (seconds < 10 ? "0" : "") + seconds;
        long d_h = days * 24 + hours;

        String s_d_h = (d_h < 10 ? "0" : "") + d_h;
        // The hour field is dropped only for durations under one hour when is24 is false: 125 s
        // gives "02:05", but "00:02:05" when is24 is true.
        if (d_h == 0 && !is24) {
            return s_m + ":" + s_s;
        } else {
            return s_d_h + ":" + s_m + ":" + s_s;
        }
    }

    public static String date2FullStr(Date date) {
        return getDate(date, FULL_FORMAT);
    }

    public static String date2MouthStr(Date date) {
        return getDate(date, DATE_MOUTH_FORMAT);
    }

    public static String date2Str(Date date) {
        return getDate(date, DATE_FORMAT);
    }

    /**
     * A new SimpleDateFormat is built on every call with the default locale; this overload does no
     * seconds-to-milliseconds normalization.
     */
    public static String getDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static int getDay(long dateMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static BigDecimal getDiffDay(long end, long start) {
        // Both inputs are reduced to seconds, so argument order and units do not matter. The
        // difference is divided by 86400 and rounded half-up to whole days: 129600 s (1.5 days)
        // gives 2.
        long l = Math.abs(getSecond(end) - getSecond(start));//多少秒
        return new BigDecimal(l).divide(new BigDecimal(24 * 60 * 60), 0, BigDecimal.ROUND_HALF_UP);
    }

    public static long getDiffMinute(long end, long start) {
        // Integer division truncates, so 119 s apart gives 1 minute.
        return Math.abs(getSecond(end) - getSecond(start)) / 60;
    }

    /**
     * The input must already be in milliseconds because it is not normalized. 65000 gives "01:05",
     * and 3600000 gives "01:00:00".
     */
    public static String getHHMM(long futureTime) {
        long days = futureTime / DAY;
        long hours = (futureTime - days * DAY) / (60 * 60 * 1000);
        long minutes = (futureTime - days * DAY - hours * (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (futureTime - days * DAY - hours * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000;

        String s_m = (minutes < 10 ? "0" : "") + minutes;
        String s_s = (seconds < 10 ? "0" : "") + seconds;
        long d_h = days * 24 + hours;

        String s_d_h = (d_h < 10 ? "0" : "") + d_h;
        if (d_h != 0) {
            return s_d_h + ":" + s_m + ":" + s_s;
        } else {
            return s_m + ":" + s_s;
        }
    }

    public static long getMillSecond(long dateMillis) {
        int length = String.valueOf(dateMillis).length();
        // Example: 1700000000 has ten digits and is multiplied by 1000, while a thirteen-digit
        // value is returned unchanged.
        if (length <= 10) {//秒级别
            dateMillis = dateMillis * 1000;
        }
        return dateMillis;
    }

    public static int getMonth(long dateMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        return c.get(Calendar.MONTH) + 1;
    }

    public static long getSecond(long dateMillis) {
        int length = String.valueOf(dateMillis).length();
        // The inverse of getMillSecond: values with more than ten digits are divided by 1000, and
        // the remainder is dropped.
        if (length > 10) {//毫秒为单位
            dateMillis = dateMillis / 1000;
        }
        return dateMillis;
    }

    public static long getStringToDate(String dateStr, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = new Date();
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, date keeps its initial value, so the current time is returned instead
        // of an error.
        return date.getTime();
    }

    public static long getTimeDistance(long beginTime, long endTime) {
        beginTime = getMillSecond(beginTime);
        endTime = getMillSecond(endTime);

        long time = endTime - beginTime;
        // Whole days, truncated toward zero; the result is negative when endTime is before
        // beginTime.
        return time / (DAY);
    }

    public static long getTimeMinute(long timeStamp) {
        timeStamp = getMillSecond(timeStamp);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeStamp);
        //second、milli为0
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Midnight at the start of the current local day; getTomorrow, getYesterday and the
     * minute-of-day getDiffMinute all build on it.
     */
    public static long getToday() {
        Calendar c = Calendar.getInstance();
        //设置hour,为0
        c.set(Calendar.HOUR_OF_DAY, 0);
        //设置minute,为0
        c.set(Calendar.MINUTE, 0);
        //设置second,为0
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The last second of the current local day, 23:59:59.000.
     */
    public static long getToday2() {
        Calendar c = Calendar.getInstance();
        //设置hour,为23
        c.set(Calendar.HOUR_OF_DAY, 23);
        //设置minute,为59
        c.set(Calendar.MINUTE, 59);
        //设置second,为59
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getTomorrow() {
        return getToday() + DAY;
    }

    public static String getVideoTime(long dateMillis) {
        return getHHMM(dateMillis);
    }

    public static int getWeek(long dateMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        //0 - 6，周日为0
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static int getWeek2(long dateMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        //1 - 7
        int i = c.get(Calendar.DAY_OF_WEEK) - 1;
        // Maps Sunday from 0 to 7, so Monday is 1 and Sunday is 7.
        return i == 0 ? 7 : i;
    }

    public static int getWeekOfMonth(long dateMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        //可以设置只获得当月第几周
        c.setFirstDayOfWeek(Calendar.MONDAY);
        return c.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * The "EEEE" pattern in the zh_CN locale yields the full Chinese weekday name.
     */
    public static String getWeekStr(long timeMillis) {
        timeMillis = getMillSecond(timeMillis);
        SimpleDateFormat format = new SimpleDateFormat("EEEE", new Locale("zh", "CN"));
        return format.format(timeMillis);
    }

    public static int getYear(long dateMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        return c.get(Calendar.YEAR);
    }

    public static long getYesterday() {
        return getToday() - DAY;
    }

    /**
     * Steps start forward one calendar day at a time until its date reaches end's date, and is
     * true only after exactly one step. Example: 23:50 to 00:10 the next day gives true; end on
     * the same day or earlier skips the loop and gives false.
     */
    public static boolean isNextDay(long start, long end) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(end);
        int s_y = c.get(Calendar.YEAR);
        int s_m = c.get(Calendar.MONTH);
        int s_d = c.get(Calendar.DAY_OF_MONTH);
        int e_y = c2.get(Calendar.YEAR);
        int e_m = c2.get(Calendar.MONTH);
        int e_d = c2.get(Calendar.DAY_OF_MONTH);
        int day = 0;
        while (s_y < e_y || (s_y == e_y && s_m < e_m) || (s_y == e_y && s_m == e_m && s_d < e_d)) {
            day++;
            c.add(Calendar.DAY_OF_MONTH, 1);
            s_y = c.get(Calendar.YEAR);
            s_m = c.get(Calendar.MONTH);
            s_d = c.get(Calendar.DAY_OF_MONTH);
        }
        return day == 1;
    }

    public static boolean isSameDay(long date1, long date2) {
        // Both dates go through the long-taking getDate, so second-based timestamps are normalized
        // before the yyyy-MM-dd strings are compared.
        String d1 = getDate(date1, DATE_FORMAT);

        String d2 = getDate(date2, DATE_FORMAT);

        if (d1.equals(d2)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSameMonth(long date1, long date2) {
        String d1 = getDate(date1, DATE_MOUTH_FORMAT);
        String d2 = getDate(date2, DATE_MOUTH_FORMAT);
        if (d1.equals(d2)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSameYear(long date1, long date2) {
        String d1 = getDate(date1, "yyyy");
        String d2 = getDate(date2, "yyyy");
        if (d1.equals(d2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The argument is not normalized, so it must be in milliseconds. Both now and the argument are
     * truncated to midnight and then compared.
     */
    public static boolean isToday(long str) {
        Calendar cal = Calendar.getInstance();

        clearCalendar(cal, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        cal.add(Calendar.DAY_OF_MONTH, 0);
        long today = cal.getTimeInMillis();
        cal.setTimeInMillis(str);
        clearCalendar(cal, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        return today == cal.getTimeInMillis();
    }

    /**
     * hourMonth is used as the hour of day. A lenient Calendar rolls values out of range into the
     * next day, so 25 gives 01:00 the following day.
     */
    public static long setTime(long dateMillis, int hourMonth, int minute) {
        dateMillis = getMillSecond(dateMillis);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateMillis);
        c.set(Calendar.HOUR_OF_DAY, hourMonth);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String time2FullStr(long time) {
        return getDate(time, FULL_FORMAT);
    }

    public static String time2HourStr(long time) {
        return getDate(time, HOUR_FORMAT);
    }

    public static String time2MDHM(long time) {
        return getDate(time, DATE_M_D_H_M);
    }

    public static String date2MouthStr(long time) {
        return getDate(time, DATE_MOUTH_FORMAT);
    }

    public static String date2Str(long time) {
        return getDate(time, DATE_FORMAT);
    }

    /**
     * DateFormat.format accepts a Number and treats it as epoch milliseconds, so seconds are
     * scaled up first.
     */
    public static String getDate(long time, String pattern) {
        time = getMillSecond(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(time);
    }

    /**
     * Both times are pinned to today and their absolute distance is returned in minutes: 08:30 to
     * 17:00 gives 510.
     */
    public static long getDiffMinute(int startHourMonth, int startMinute, int endHourMonth, int endMinute) {
        long start = setTime(getToday(), startHourMonth, startMinute);

        long end = setTime(getToday(), endHourMonth, endMinute);

        return getDiffMinute(start, end);
    }

    /**
     * Uses the same breakdown as the string countDown but returns numbers and padded strings. Days
     * are folded into the hour, so 1 day 2 h gives hour 26 and hourStr "26".
     */
    public static TimeTemporaryBean countDown(long futureTime) {
        futureTime = getMillSecond(futureTime);
        long days = futureTime / DAY;
        long hours = (futureTime - days * DAY) / (60 * 60 * 1000);
        long minutes = (futureTime - days * DAY - hours * (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (futureTime - days * DAY - hours * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000;


        long d_h = days * 24 + hours;

        String s_d_h = (d_h < 10 ? "0" : "") + d_h;

        String s_m = (minutes < 10 ? "0" : "") + minutes;

        String s_s = (seconds < 10 ? "0" : "") + seconds;
        TimeTemporaryBean timeTemporaryBean = new TimeTemporaryBean();
        timeTemporaryBean.hour = d_h;
        timeTemporaryBean.minute = minutes;
        timeTemporaryBean.second = seconds;
        timeTemporaryBean.hourStr = s_d_h;
        timeTemporaryBean.minuteStr = s_m;
        timeTemporaryBean.secondStr = s_s;
        return timeTemporaryBean;
    }
}
