// Stand-in (stubs/): XPopup 2.x's PopupInfo, the options an XPopup.Builder gives one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    /** Bottom popups: the content can be dragged down to dismiss it. */
    public boolean enableDrag = true;
    /** The popup rises above the soft keyboard while the keyboard is up. */
    public boolean isMoveUpToKeyboard = true;
    /** After showing, the first EditText of the popup takes focus and opens the keyboard. */
    public boolean autoOpenSoftInput = false;
    /** The popup takes the back key; false leaves it to the activity. */
    public boolean isRequestFocus = true;
    /** Touches outside the content reach the screen below. */
    public boolean isTouchThrough = false;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
    public int animationDuration = XPopup.getAnimationDuration();
    /** 0: no limit. */
    public int maxHeight;
    public int shadowBgColor = XPopup.DEFAULT_SHADOW_BG_COLOR;
    public XPopupCallback xPopupCallback;
}
