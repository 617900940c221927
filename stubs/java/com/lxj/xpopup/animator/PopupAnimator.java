// Stand-in (stubs/): XPopup 2.x's PopupAnimator, the base of a popup's show/dismiss animation.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Animates targetView. A popup calls initAnimator once the view is laid out, then animateShow; on
 * dismiss it calls animateDismiss and takes the view away after getDuration() ms. An animator given
 * through XPopup.Builder.customAnimator gets its targetView (and a zero duration) from the popup.
 */
public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator() {
    }

    public PopupAnimator(View targetView, int animationDuration) {
        this(targetView, animationDuration, null);
    }

    public PopupAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = targetView;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts targetView in its start (hidden) state. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    public int getDuration() {
        return animationDuration;
    }
}
