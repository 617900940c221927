// Stand-in (stubs/): NewbieGuide's ScreenUtils.
package com.app.hubert.guide.util;

import android.content.Context;

public class ScreenUtils {
  /** dp to whole pixels, rounded. */
  public static int dp2px(Context context, int dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
