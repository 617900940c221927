// Stand-in (stubs/): bsnl_share's ClickUtils.
package com.bisinuolan.app.base.bsnl_share.Utils;

import android.os.SystemClock;

public class ClickUtils {
  private static final long INTERVAL = 500;
  private static long lastClickTime = -INTERVAL;

  /** True for a tap within 500 ms of the last one let through, which is then dropped. */
  public static synchronized boolean isFastDoubleClick() {
    long now = SystemClock.elapsedRealtime();
    if (now - lastClickTime < INTERVAL) {
      return true;
    }
    lastClickTime = now;
    return false;
  }
}
