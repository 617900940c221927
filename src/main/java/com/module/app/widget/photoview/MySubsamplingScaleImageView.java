/*
 * A SubsamplingScaleImageView that passes each touch event reaching dispatchTouchEvent to an
 * optional listener before normal handling, leaving the result unchanged.
 */
package com.module.app.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * 支持触摸事件回调的大图缩放控件
 */
public class MySubsamplingScaleImageView extends SubsamplingScaleImageView {

    private onTouchEventListener listener;

    public interface onTouchEventListener {
        void onTouchEvent(MotionEvent event);
    }

    public void removeOnTouchEventListener() {
        this.listener = null;
    }

    public void setOnTouchEventListener(onTouchEventListener listener) {
        this.listener = listener;
    }

    public MySubsamplingScaleImageView(Context context) {
        // Chains to the two-argument constructor with null attributes.
        this(context, null);
    }

    public MySubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener only observes; its call has no effect on whether the event is consumed.
        if (null != listener) {
            listener.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
