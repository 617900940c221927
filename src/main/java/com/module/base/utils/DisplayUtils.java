/*
 * Converts dp to pixels and reads pixel sizes of the screen, the navigation bar and the visible
 * frame from display metrics, the window manager and system dimen resources. isNavigationBarExist
 * combines the last three.
 */
package com.module.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.module.frame.base.BaseFrameApplication;

public class DisplayUtils {

    public static int dip2px(float dpValue) {
        float scale = BaseFrameApplication.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕的物理高度，含状态栏和导航栏
     */
    public static int getOriginalHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        manager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getNavigationHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // An identifier of 0 means the system has no such dimen, and the height is then reported
        // as 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 导航栏是否显示：内容区底部（decorView 的可见区）比屏幕物理高度少了导航栏
     */
    public static boolean isNavigationBarExist(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        android.graphics.Rect rect = new android.graphics.Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int navigationHeight = getNavigationHeight(activity);
        // Example: a real height of 2340, a visible bottom of 2214 and a 126 px bar give 126 >=
        // 126, so the bar counts as shown.
        return navigationHeight > 0 && getOriginalHeight(activity) - rect.bottom >= navigationHeight;
    }
}
