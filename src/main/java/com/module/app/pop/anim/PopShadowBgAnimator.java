/*
 * Fades a view's background colour from transparent to the shadow colour given at construction on
 * show and back on dismiss, using ARGB interpolation over 500 ms unless setDuration changes it.
 * Setting isZeroDuration makes both transitions land straight on their end colour.
 */
package com.module.app.pop.anim;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;

public class PopShadowBgAnimator extends PopupAnimator {
    public ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public int startColor = Color.TRANSPARENT;
    private int shadowBgColor=Color.parseColor("#7F000000");
    private int duration=500;
    public boolean isZeroDuration=false;

    /**
     * Example: with shadow colour 0x7F000000 and fraction 0.5 the result is black with alpha about
     * half of 0x7F; fraction 0 gives transparent and 1 the full shadow colour.
     */
    public int calculateBgColor(float fraction){
        return (int) argbEvaluator.evaluate(fraction, startColor,shadowBgColor);
    }
    public PopShadowBgAnimator(View targetView,int shadowBgColor) {
        // The 500 passed to super is separate from the duration field, which getDuration and both
        // animators read.
        super(targetView,500);
        this.shadowBgColor=shadowBgColor;
    }

    @Override
    public int getDuration(){
        return duration;
    }

    public void setDuration(int duration){
        this.duration=duration;
    }

    @Override
    public void initAnimator() {
        // Starts the view at the colour animateShow begins from, so the fade has no jump.
        targetView.setBackgroundColor(startColor);
    }

    @Override
    public void animateDismiss() {
        ValueAnimator va = ValueAnimator.ofObject(argbEvaluator,shadowBgColor,startColor);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (targetView != null) {
                    targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
                }
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        // A zero duration skips the fade and lands on the end colour.
        va.setDuration(isZeroDuration?0:duration).start();
    }

    @Override
    public void animateShow() {
        ValueAnimator va = ValueAnimator.ofObject(argbEvaluator,startColor,shadowBgColor);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (targetView != null) {
                    targetView.setBackgroundColor((Integer) animation.getAnimatedValue());
                }
            }
        });
        va.setInterpolator(new FastOutSlowInInterpolator());
        va.setDuration(isZeroDuration?0:duration).start();
    }


}
