// Stand-in (stubs/): com.jaeger.library.StatusBarUtil of StatusBarUtil.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** Status bar colour and icon mode, set on the activity's window. */
public class StatusBarUtil {
  /** Tag key marking a view already moved; outside the app's (0x7f) and the framework's (0x01) ids. */
  private static final int TAG_OFFSET = 0xfe000001;

  /**
   * Lays the content out under a status bar tinted black at statusBarAlpha (0 is clear), and
   * moves needOffsetView, if given, down by the status bar's height (once).
   */
  public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha,
      View needOffsetView) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility()
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    if (needOffsetView != null && needOffsetView.getTag(TAG_OFFSET) == null) {
      int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
      int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
      params.topMargin += height;
      needOffsetView.setLayoutParams(params);
      needOffsetView.setTag(TAG_OFFSET, true);
    }
  }

  /** Dark status bar icons, for a light background. */
  public static void setLightMode(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  /** Light status bar icons, for a dark background. */
  public static void setDarkMode(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }
}
