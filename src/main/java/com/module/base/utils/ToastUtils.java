/*
 * Every path ends in show, which drops null or empty text and uses the application context; the
 * Safe variants reach it by posting to a Handler on the main Looper.
 */
package com.module.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.module.frame.base.BaseFrameApplication;

/**
 * show* 在调用线程弹出（须是主线程），*Safe 任意线程都可调用，切回主线程弹出
 */
public class ToastUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        // Resource ids resolve through CommonUtils.getString, so an unknown id throws rather than
        // showing nothing.
        show(CommonUtils.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        show(CommonUtils.getString(resId), Toast.LENGTH_LONG);
    }

    public static void showShortSafe(String msg) {
        // The message is shown only when the posted runnable runs, after the main thread's current
        // work finishes.
        handler.post(() -> showShort(msg));
    }

    public static void showLongSafe(String msg) {
        handler.post(() -> showLong(msg));
    }

    public static void showLongSafe(@StringRes int resId) {
        handler.post(() -> showLong(resId));
    }

    private static void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(BaseFrameApplication.getContext(), msg, duration).show();
    }
}
