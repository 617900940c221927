// Stand-in (stubs/): GSYVideoPlayer's CommonUtil, with the time formatting called.
package com.shuyu.gsyvideoplayer.utils;

import java.util.Locale;

public class CommonUtil {
  /** 20000 gives "00:20"; an hour or more gives "h:mm:ss". */
  public static String stringForTime(long timeMs) {
    long seconds = timeMs / 1000;
    long hours = seconds / 3600;
    if (hours > 0) {
      return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
    }
    return String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
  }
}
