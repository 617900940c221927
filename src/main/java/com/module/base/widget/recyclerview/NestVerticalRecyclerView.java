/*
 * Watches touches in dispatchTouchEvent, before the list handles them, comparing vertical and
 * horizontal travel since the last down. The result goes through setDisable, which passes the
 * parent and the flag to ParentDisableUtils only when the state changes.
 */
package com.module.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.module.base.utils.ParentDisableUtils;

/**
 * 竖向列表放在横向滑动的父容器（ViewPager2 等）里时，setNestDeal(true) 后竖向拖动期间禁用父容器的横向滑动，
 * 手指抬起后恢复。
 */
public class NestVerticalRecyclerView extends RecyclerView {
    private boolean isNestDeal;
    private boolean isDisable;
    private float lastX;
    private float lastY;

    public NestVerticalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestVerticalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestDeal(boolean isNestDeal) {
        this.isNestDeal = isNestDeal;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isNestDeal) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates stay comparable even while the list scrolls under the
                    // finger.
                    lastX = ev.getRawX();
                    lastY = ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Travel is measured from the down point, not from the previous move: a finger
                    // 30 px below and 10 px to the side of where it landed locks the decision in
                    // until release.
                    if (!isDisable && Math.abs(ev.getRawY() - lastY) > Math.abs(ev.getRawX() - lastX)) {
                        setDisable(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setDisable(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setDisable(boolean disable) {
        if (isDisable == disable) return;
        isDisable = disable;
        ParentDisableUtils.setHorizontalParentDisable(getParent(), disable);
    }
}
