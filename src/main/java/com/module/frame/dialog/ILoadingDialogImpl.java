/*
 * The three calls a loading indicator must answer: show on a context, hide, and destroy.
 */
package com.module.frame.dialog;

import android.content.Context;

/**
 * 加载框的实现，由 LoadingDialogUtils.setDialogImpl 指定
 */
public interface ILoadingDialogImpl {
    void show(Context context);

    void hide();

    void destroy();
}
