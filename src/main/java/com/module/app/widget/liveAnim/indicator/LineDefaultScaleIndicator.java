package com.module.app.widget.liveAnim.indicator;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.module.app.widget.liveAnim.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * Five bars side by side whose heights rise and fall one after another, like a sound level.
 */
public class LineDefaultScaleIndicator extends BaseIndicatorController {
    protected final float[] scaleYFloats = new float[]{1f, 1f, 1f, 1f, 1f};

    public LineDefaultScaleIndicator(Context context) {
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float translateX = getWidth() / 11f;
        float translateY = getHeight() / 2f;
        for (int i = 0; i < scaleYFloats.length; i++) {
            canvas.save();
            canvas.translate((2 + i * 2) * translateX - translateX / 2, translateY);
            canvas.scale(1, scaleYFloats[i]);
            RectF rect = new RectF(-translateX / 2, -getHeight() / 2.5f, translateX / 2, getHeight() / 2.5f);
            canvas.drawRoundRect(rect, 5, 5, paint);
            canvas.restore();
        }
    }

    protected long[] delays() {
        return new long[]{100, 200, 300, 400, 500};
    }

    protected long duration() {
        return 1000;
    }

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        long[] delays = delays();
        for (int i = 0; i < scaleYFloats.length; i++) {
            final int index = i;
            animators.add(repeating(duration(), delays[i],
                    animation -> scaleYFloats[index] = (float) animation.getAnimatedValue(),
                    1f, 0.4f, 1f));
        }
        return animators;
    }
}
