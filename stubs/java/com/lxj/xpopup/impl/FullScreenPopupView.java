// Stand-in (stubs/): XPopup 2.x's FullScreenPopupView, a popup that covers the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

/** The content fills fullPopupContainer, which fills the window; it slides up from the bottom. */
public class FullScreenPopupView extends BasePopupView {
    protected Container fullPopupContainer;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = new Container(context);
        addView(fullPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public View getPopupContentView() {
        return fullPopupContainer;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(fullPopupContainer, getAnimationDuration(), PopupAnimation.TranslateFromBottom);
    }
}
