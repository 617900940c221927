/*
 * A LineBaseScaleView subclass whose applyIndicator builds a LineDefaultScaleIndicator, the same
 * class the base view creates by default; the constructors only delegate.
 */
package com.module.app.widget.liveAnim.view;

import android.content.Context;
import android.util.AttributeSet;

import com.module.app.widget.liveAnim.indicator.LineDefaultScaleIndicator;

/**
 * 直播用
 */
public class LiveLineScaleView extends LineBaseScaleView {


    public LiveLineScaleView(Context context) {
        super(context);
    }

    @Override
    public void applyIndicator() {
        mIndicatorController = new LineDefaultScaleIndicator(getContext());
        mIndicatorController.setTarget(this);
        applyAnimation();
    }

    public LiveLineScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveLineScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LiveLineScaleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
