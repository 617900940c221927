package com.module.app.widget.liveAnim.indicator;

import android.content.Context;

/**
 * The five bars pulse out from the middle, faster: the middle bar first, then its neighbours,
 * then the outer two.
 */
public class LineScalePulseOutRapidIndicator extends LineDefaultScaleIndicator {

    public LineScalePulseOutRapidIndicator(Context context) {
        super(context);
    }

    @Override
    protected long[] delays() {
        return new long[]{400, 200, 0, 200, 400};
    }

    @Override
    protected long duration() {
        return 800;
    }
}
