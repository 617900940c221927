// Stand-in (stubs/): XPopup 2.x's BottomPopupView, a sheet along the bottom edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The content sits in bottomPopupContainer, full width along the bottom edge, and slides up. With
 * enableDrag it can be dragged down: past a third of its height it dismisses, else springs back.
 */
public class BottomPopupView extends BasePopupView {
    protected DragLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new DragLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public View getPopupContentView() {
        return bottomPopupContainer;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(bottomPopupContainer, getAnimationDuration(), PopupAnimation.TranslateFromBottom);
    }

    @Override
    boolean dismissesOnTouchOutside() {
        return super.dismissesOnTouchOutside() && bottomPopupContainer.dismissOnTouchOutside;
    }

    public class DragLayout extends Container {
        boolean dismissOnTouchOutside = true;
        private float downX, downY;
        private boolean dragging;

        public DragLayout(Context context) {
            super(context);
        }

        /** Slides the sheet fully up, where it is when shown. */
        public void open() {
            if (getTranslationY() != 0) animate().translationY(0).setDuration(getAnimationDuration()).start();
        }

        /** Whether a touch above the sheet may dismiss it (the popup's own option must allow it too). */
        public void dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
        }

        private boolean dragEnabled() {
            return popupInfo != null && popupInfo.enableDrag;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!dragEnabled()) return false;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dy = ev.getRawY() - downY;
                dragging = dy > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && dy > Math.abs(ev.getRawX() - downX) && !canScrollUp(this, ev.getX(), ev.getY());
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragEnabled()) return super.onTouchEvent(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = Math.max(0, ev.getRawY() - downY);
                    setTranslationY(dy);
                    if (popupInfo.xPopupCallback != null && getHeight() > 0) {
                        popupInfo.xPopupCallback.onDrag(BottomPopupView.this, (int) dy, dy / getHeight(), false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (getTranslationY() > getHeight() / 3f) dismiss();
                    else open();
                    break;
            }
            return true;
        }

        /** Whether a view under (x, y) can still scroll its content down, so the drag is its own. */
        private boolean canScrollUp(View v, float x, float y) {
            if (v != this && v.canScrollVertically(-1)) return true;
            if (!(v instanceof ViewGroup)) return false;
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                float cx = x + g.getScrollX() - c.getLeft(), cy = y + g.getScrollY() - c.getTop();
                if (c.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()
                        && canScrollUp(c, cx, cy)) return true;
            }
            return false;
        }
    }
}
