/*
 * Turns a date string into epoch milliseconds using a SimpleDateFormat built from the given
 * pattern, and returns 0 when creating the format or parsing throws.
 */
package com.module.privacy.utils;

import java.text.SimpleDateFormat;

public class TimeUtils {
   /**
    * 时间字符串转时间戳
    */
   public static long date2TimeStamp(String time, String pattern) {
      try {
         SimpleDateFormat sdf = new SimpleDateFormat(pattern);
         return sdf.parse(time).getTime();
      } catch (Exception e) {
         e.printStackTrace();
      }
      return 0;
   }
}
