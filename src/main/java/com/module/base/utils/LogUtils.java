/*
 * Wraps android.util.Log at the error and debug levels; String.valueOf turns a null message into
 * the text null.
 */
package com.module.base.utils;

import android.util.Log;

/**
 * 只在 debug 包（AppUtils.syncIsDebug）打印
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        if (AppUtils.isDebug) Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (AppUtils.isDebug) Log.d(tag, String.valueOf(msg));
    }
}
