/*
 * A LineBaseScaleView variant that swaps in LineScalePulseOutRapidIndicator; its constructors only
 * delegate, and the base class's lazy controller creation calls this override.
 */
package com.module.app.widget.liveAnim.view;

import android.content.Context;
import android.util.AttributeSet;

import com.module.app.widget.liveAnim.indicator.LineScalePulseOutRapidIndicator;

public class LineScaleView extends LineBaseScaleView {
    public LineScaleView(Context context) {
        super(context);
    }

    @Override
    public void applyIndicator() {
        mIndicatorController = new LineScalePulseOutRapidIndicator(getContext());
        mIndicatorController.setTarget(this);
        applyAnimation();
    }

    public LineScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineScaleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
