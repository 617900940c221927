// Stand-in (stubs/): XPopup 2.x's TranslateAnimator, slides the view in from one side.
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Slides targetView from just outside its parent's edge (TranslateFrom* / TranslateAlphaFrom*) to
 * where it was laid out, and back on dismiss. The TranslateAlphaFrom* values also fade.
 */
public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    protected boolean fades() {
        return popupAnimation != null && popupAnimation.name().startsWith("TranslateAlpha");
    }

    /** The start offset {x, y}: far enough to put the view beyond its parent's edge. */
    private float[] offset() {
        View parent = targetView.getParent() instanceof View ? (View) targetView.getParent() : targetView;
        int w = targetView.getMeasuredWidth(), h = targetView.getMeasuredHeight();
        String name = popupAnimation == null ? "FromBottom" : popupAnimation.name();
        if (name.endsWith("FromLeft")) return new float[]{-(targetView.getLeft() + w), 0};
        if (name.endsWith("FromRight")) return new float[]{Math.max(parent.getWidth() - targetView.getLeft(), w), 0};
        if (name.endsWith("FromTop")) return new float[]{0, -(targetView.getTop() + h)};
        return new float[]{0, Math.max(parent.getHeight() - targetView.getTop(), h)};
    }

    @Override
    public void initAnimator() {
        float[] o = offset();
        targetView.setTranslationX(o[0]);
        targetView.setTranslationY(o[1]);
        if (fades()) targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        ViewPropertyAnimator a = targetView.animate().translationX(0).translationY(0);
        if (fades()) a.alpha(1f);
        a.setInterpolator(new DecelerateInterpolator()).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        float[] o = offset();
        ViewPropertyAnimator a = targetView.animate().translationX(o[0]).translationY(o[1]);
        if (fades()) a.alpha(0f);
        a.setInterpolator(new DecelerateInterpolator()).setDuration(animationDuration).start();
    }
}
