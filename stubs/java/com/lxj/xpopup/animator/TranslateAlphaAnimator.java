// Stand-in (stubs/): XPopup 2.x's TranslateAlphaAnimator, slides the view in while fading it in.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** A TranslateAnimator that also fades, whichever PopupAnimation direction it is given. */
public class TranslateAlphaAnimator extends TranslateAnimator {

    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    protected boolean fades() {
        return true;
    }
}
