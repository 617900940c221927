/*
 * Pops a view in by growing it from startScale to full size while fading alpha from 0 to 1, around
 * a pivot taken from the PopupAnimation corner or centre, and reverses both on dismiss.
 * initAnimator sets the start state and posts the pivot step, and animateShow posts its animation
 * after it on the same view, so the pivot is in place before scaling begins. Both directions take
 * their time from XPopup.getAnimationDuration(), not from the duration passed to the constructor.
 */
package com.module.app.pop.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class PopAlphaAnimator extends PopupAnimator {
    /**
     * The 0.75 default is replaced by the constructor's argument.
     */
    public float startScale = .75f;

    public PopAlphaAnimator(View targetView, int animDuration, PopupAnimation popupAnimation, float startScale) {
        super(targetView, animDuration, popupAnimation);
        this.startScale = startScale;
    }

    /**
     * Example: a 200 x 100 view with ScaleAlphaFromCenter gets pivot (100, 50), and integer
     * halving floors odd sizes. Any other animation value leaves the pivot unchanged.
     */
    private void applyPivot() {
        switch (popupAnimation) {
            case ScaleAlphaFromLeftTop:
                targetView.setPivotX(0);
                targetView.setPivotY(0);
                break;
            case ScaleAlphaFromRightTop:
                targetView.setPivotX(targetView.getMeasuredWidth());
                targetView.setPivotY(0);
                break;
            case ScaleAlphaFromLeftBottom:
                targetView.setPivotX(0);
                targetView.setPivotY(targetView.getMeasuredHeight());
                break;
            case ScaleAlphaFromRightBottom:
                targetView.setPivotX(targetView.getMeasuredWidth());
                targetView.setPivotY(targetView.getMeasuredHeight());
                break;
            case ScaleAlphaFromCenter:
                targetView.setPivotX(targetView.getMeasuredWidth() / 2);
                targetView.setPivotY(targetView.getMeasuredHeight() / 2);
                break;
        }
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(startScale);
        targetView.setScaleY(startScale);
        targetView.setAlpha(0f);
        // Measured width and height are only known after layout, so the pivot is set in a posted
        // runnable.
        targetView.post(new Runnable() {
            @Override
            public void run() {
                applyPivot();
            }
        });

    }


    @Override
    public void animateShow() {
        targetView.post(new Runnable() {
            @Override
            public void run() {
                // Overshoot tension 1 lets the scale pass 1 slightly before it settles.
                targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(XPopup.getAnimationDuration())
                        .setInterpolator(new OvershootInterpolator(1)).start();
            }
        });

    }


    @Override
    public void animateDismiss() {
        targetView.animate().scaleX(startScale).scaleY(startScale).alpha(0f).setDuration(XPopup.getAnimationDuration())
                .setInterpolator(new FastOutSlowInInterpolator()).start();

    }

}
