/*
 * Full-screen loading dialog that fades out before closing. dismiss() runs a two-step state
 * machine on dismissStatus. The first call starts a 500 ms alpha fade of rootView and marks the
 * dismiss as in progress, and further calls during the fade are ignored. When the fade ends it
 * sets the done state and calls dismiss() again to close the window. show() restores the indicator
 * and full opacity, so a reopened dialog is visible after an earlier fade.
 */
package com.module.app.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.module.app.R;

/**
 * CommonLoadingDialog
 */

public class LoadingDialog extends BaseDialog {
    @DISMISS_STATUS
    public int dismissStatus;
    //1:正在隐藏  2:隐藏成功  0: 其他情况
    @IntDef(value = {0, 1, 2})
    public @interface DISMISS_STATUS {
        int normal = 0;
        int ing = 1;
        int suc = 2;
    }

    private Context context;
    private View loading;

    @Override
    public int getLayoutId() {
        return R.layout.app_dialog_loading;
    }

    public LoadingDialog(Context context) {
        super(context, R.style.loading_style);
        this.context = context;
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.loading = findViewById(R.id.loading);

        init();
    }

    private void init() {
        // Back press cancels the dialog; touches outside do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        if (2 == this.dismissStatus) {
            this.dismissStatus = 0;
            // When the owning Activity is finishing the window is not dismissed; in both cases the
            // status is already back to 0.
            if (this.context != null && this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
                return;
            }
            super.dismiss();
            return;
        }
        if (1 == this.dismissStatus) {
            return;
        }
        this.dismissStatus = 1;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator logoAnim = ObjectAnimator.ofFloat(rootView, "alpha", 1.0f, 0.0f).setDuration(500);
        animatorSet.playTogether(logoAnim);
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animation) {
            }

            // Completion is marked before the nested dismiss() so that call takes the closing
            // branch instead of starting another fade.
            public void onAnimationEnd(Animator animation) {
                LoadingDialog.this.dismissStatus = 2;
                LoadingDialog.this.loading.setVisibility(View.GONE);
                LoadingDialog.this.dismiss();
            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationStart(Animator animation) {
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, which assigns loading, so it must come
        // before these lines.
        super.show();

        this.loading.setVisibility(View.VISIBLE);
        this.rootView.setAlpha(1.0f);
    }
}
