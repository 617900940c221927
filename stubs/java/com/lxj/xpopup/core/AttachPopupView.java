// Stand-in (stubs/): XPopup 2.x's AttachPopupView, a popup next to an anchor view (atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * The content sits in attachPopupContainer, left-aligned with atView (kept on screen), below it,
 * or above it with popupPosition(PopupPosition.Top) or when there is no room below. isShowUp says
 * which; the content unrolls away from the anchor.
 */
public class AttachPopupView extends BasePopupView {
    protected Container attachPopupContainer;
    public boolean isShowUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new Container(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    @Override
    public View getPopupContentView() {
        return attachPopupContainer;
    }

    @Override
    void place() {
        doAttach();
    }

    /** Places the container by atView; runs on every show, once the popup is laid out. */
    public void doAttach() {
        int atX = getWidth() / 2, atY = getHeight() / 2, atH = 0;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] self = new int[2], at = new int[2];
            getLocationInWindow(self);
            atView.getLocationInWindow(at);
            atX = at[0] - self[0];
            atY = at[1] - self[1];
            atH = atView.getHeight();
        }
        int w = attachPopupContainer.getMeasuredWidth(), h = attachPopupContainer.getMeasuredHeight();
        PopupPosition position = popupInfo.popupPosition;
        isShowUp = position == PopupPosition.Top
                || (position != PopupPosition.Bottom && atY + atH + h > getHeight() && atY >= h);
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        lp.leftMargin = Math.max(0, Math.min(atX, getWidth() - w));
        lp.topMargin = isShowUp ? Math.max(0, atY - h) : atY + atH;
        attachPopupContainer.setLayoutParams(lp);
        layoutNow();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(attachPopupContainer, getAnimationDuration(),
                isShowUp ? PopupAnimation.ScrollAlphaFromBottom : PopupAnimation.ScrollAlphaFromTop);
    }
}
