/*
 * Shortcuts to the application context's resources, plus a plain-text clipboard copy.
 */
package com.module.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.module.frame.base.BaseFrameApplication;

public class CommonUtils {

    public static Resources getResource() {
        return BaseFrameApplication.getContext().getResources();
    }

    public static String getString(@StringRes int resId) {
        return getResource().getString(resId);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null label is passed, so the clip carries only the text; the cast expects the
        // clipboard service to exist on the given context.
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
