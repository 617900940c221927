/*
 * Reads the status bar height from the system dimen resource, using 0 if it is missing. Each call
 * adds that height again, so it should run once per view.
 */
package com.module.base.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class StatusMyBarUtil {

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 给沉浸到状态栏下的 view 加上状态栏高度的顶部内边距（固定高度的 view 同时加高）
     */
    public static void setPaddingSmart(Context context, View view) {
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only positive heights are fixed sizes; MATCH_PARENT and WRAP_CONTENT are negative
        // constants and are left alone. With a 24 px bar, a 56 px view becomes 80 px.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }
}
