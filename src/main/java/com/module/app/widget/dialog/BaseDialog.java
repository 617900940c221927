/*
 * Base for dialogs whose window fills the screen with a transparent background and shows a layout
 * chosen by the subclass. onCreate inflates getLayoutId() into rootView, sets it as the content
 * and then applies the window settings. Any animation chosen through setAnimResId must therefore
 * be set before onCreate runs.
 */
package com.module.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.module.base.R;
import com.module.base.utils.DisplayUtils;

/**
 * 基础pop
 */
public abstract class BaseDialog extends Dialog {
    public ViewGroup rootView;
    private int themeResId;
    private int animResId;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.themeResId = themeResId;
    }

    public abstract int getLayoutId();

    /**
     * 配置dialog属性
     */
    private void setDialogAttr() {
        Window window = getWindow();

        // Zero means no window animation, which isAnim also reports.
        if (animResId != 0) {
            window.setWindowAnimations(animResId);
        }

        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = DisplayUtils.getScreenWidth(getContext());
        lp.height = DisplayUtils.getScreenHeight(getContext());
        window.setAttributes(lp);
        // The first child takes its own clicks, so a click listener on rootView only sees taps on
        // the area around it. The layout needs at least one child.
        rootView.getChildAt(0).setClickable(true);
    }

    public boolean isAnim() {
        return animResId != 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = (ViewGroup) getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(rootView);
        setDialogAttr();
    }

    public void setAnimResId(int animResId) {
        this.animResId = animResId;
    }
}
