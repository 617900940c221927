// Stand-in (stubs/): XPopup 2.x's PositionPopupView, a popup pinned to one edge of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * The content sits at the top edge, centred across, or at the edge popupPosition names (bottom:
 * centred across; left/right: centred down).
 */
public class PositionPopupView extends BasePopupView {
    private final Container positionContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionContainer = new Container(context);
        addView(positionContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getPopupContentView() {
        return positionContainer;
    }

    @Override
    void place() {
        PopupPosition position = popupInfo.popupPosition;
        LayoutParams lp = (LayoutParams) positionContainer.getLayoutParams();
        lp.gravity = position == PopupPosition.Bottom ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                : position == PopupPosition.Left ? Gravity.LEFT | Gravity.CENTER_VERTICAL
                : position == PopupPosition.Right ? Gravity.RIGHT | Gravity.CENTER_VERTICAL
                : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        positionContainer.setLayoutParams(lp);
        layoutNow();
    }
}
