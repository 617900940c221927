// Stand-in (stubs/): XPopup 2.x's CenterPopupView, a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/** The content sits in centerPopupContainer, centred; it scales and fades in. */
public class CenterPopupView extends BasePopupView {
    protected Container centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new Container(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getPopupContentView() {
        return centerPopupContainer;
    }
}
