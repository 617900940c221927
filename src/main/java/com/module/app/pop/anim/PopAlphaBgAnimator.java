/*
 * Fades a view's alpha between startAlpha and endAlpha with ValueAnimators, 500 ms unless
 * setDuration changes it, and lets show and hide be turned off separately. With show off the view
 * is held fully opaque through animateShow.
 */
package com.module.app.pop.anim;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

public class PopAlphaBgAnimator  extends PopupAnimator {
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * As ints these take only whole values, so 0 and 1 are the ones inside the 0 to 1 alpha range;
     * the defaults fade from transparent to opaque.
     */
    public int startAlpha = 0;
    public int endAlpha = 1;
    private int duration=500;
    private boolean isShowAnim=true;
    private boolean isHideAnim=true;

    /**
     * Returns the same value the two ValueAnimators use, not the base class's duration.
     */
    @Override
    public int getDuration(){
        return duration;
    }

    public PopAlphaBgAnimator() {
    }

    public PopAlphaBgAnimator(boolean isShowAnim,boolean isHideAnim) {
        this.isShowAnim=isShowAnim;
        this.isHideAnim=isHideAnim;
    }

    public PopAlphaBgAnimator(int startAlpha, int endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }
    public boolean isShowAnim() {
        return isShowAnim;
    }

    public void setShowAnim(boolean showAnim) {
        isShowAnim = showAnim;
    }

    public boolean isHideAnim() {
        return isHideAnim;
    }

    public void setHideAnim(boolean hideAnim) {
        isHideAnim = hideAnim;
    }

    public void setDuration(int duration){
        this.duration=duration;
    }

    @Override
    public void initAnimator() {
        // Only the show path resets alpha first; with show off the view keeps its current alpha
        // until animateShow sets it to 1.
        if (isShowAnim){
            this.targetView.setAlpha(startAlpha);
        }
    }

    public void animateDismiss() {
        // Example: with defaults and hide on, this runs 1 to 0; with hide off it runs 0 to 0, so
        // the view vanishes at once instead of fading.
        ValueAnimator va = ValueAnimator.ofFloat(isHideAnim?endAlpha:0,isHideAnim?startAlpha:0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator va) {
                // Exceptions while setting alpha are printed and swallowed so an update frame does
                // not throw out of the animator.
                try {
                    targetView.setAlpha((float) va.getAnimatedValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(duration).start();
    }

    @Override
    public void animateShow() {
        ValueAnimator va = ValueAnimator.ofFloat(isShowAnim?startAlpha:1,isShowAnim?endAlpha:1);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator va) {
                if (targetView != null) {
                    targetView.setAlpha((float) va.getAnimatedValue());
                }
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(duration).start();
    }


}
