// Stand-in (stubs/): XPopup 2.x's scale/scroll animations (ScaleAlphaFrom*, ScrollAlphaFrom*).
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Fades targetView in while it grows from a corner or the centre (ScaleAlphaFrom*), or unrolls
 * downwards / upwards from one edge (ScrollAlphaFromTop / ScrollAlphaFromBottom).
 */
public class ScaleAlphaAnimator extends PopupAnimator {
    private float startScaleX, startScaleY;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        int w = targetView.getMeasuredWidth(), h = targetView.getMeasuredHeight();
        String name = popupAnimation == null ? "Center" : popupAnimation.name();
        boolean scroll = name.startsWith("Scroll");
        startScaleX = scroll ? 1f : .85f;
        startScaleY = scroll ? 0f : .85f;
        targetView.setPivotX(name.contains("Left") ? 0 : name.contains("Right") ? w : w / 2f);
        targetView.setPivotY(name.endsWith("Top") ? 0 : name.endsWith("Bottom") ? h : h / 2f);
        targetView.setScaleX(startScaleX);
        targetView.setScaleY(startScaleY);
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().scaleX(startScaleX).scaleY(startScaleY).alpha(0f).setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator()).start();
    }
}
