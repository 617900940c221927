// Stand-in (stubs/): XPopup 2.x's DrawerPopupView, a drawer along the left or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * The content sits in drawerContentContainer, full height along the left edge, or the right edge
 * with popupPosition(PopupPosition.Right), and slides in from that edge.
 */
public class DrawerPopupView extends BasePopupView {
    protected Container drawerContentContainer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
        drawerContentContainer = new Container(context);
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.LEFT));
    }

    private boolean onRight() {
        return popupInfo.popupPosition == PopupPosition.Right;
    }

    @Override
    public View getPopupContentView() {
        return drawerContentContainer;
    }

    @Override
    void place() {
        LayoutParams lp = (LayoutParams) drawerContentContainer.getLayoutParams();
        lp.gravity = onRight() ? Gravity.RIGHT : Gravity.LEFT;
        drawerContentContainer.setLayoutParams(lp);
        layoutNow();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(drawerContentContainer, getAnimationDuration(),
                onRight() ? PopupAnimation.TranslateFromRight : PopupAnimation.TranslateFromLeft);
    }
}
