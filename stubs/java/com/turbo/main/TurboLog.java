// Stand-in (stubs/): the TurboAd SDK's TurboLog, writing to the Android log when enabled.
package com.turbo.main;

import android.util.Log;

public class TurboLog {
  private static final String TAG = "TurboAd";
  public static boolean isEnableLog;

  public static void i(String msg) {
    if (isEnableLog) Log.i(TAG, String.valueOf(msg));
  }

  public static void e(String msg) {
    if (isEnableLog) Log.e(TAG, String.valueOf(msg));
  }
}
