/*
 * A custom View that draws an animated indicator and forwards its life cycle to a
 * BaseIndicatorController. The controller is created lazily: the first call to
 * getIndicatorController runs applyIndicator, which subclasses override to pick another indicator,
 * sets this view as the target and initialises the animation. onDraw hands the canvas and the
 * shared paint to the controller. Attaching, detaching, visibility changes and cancel turn into
 * START, END or CANCEL statuses on that same controller.
 */
package com.module.app.widget.liveAnim.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.module.app.widget.liveAnim.BaseIndicatorController;
import com.module.app.widget.liveAnim.indicator.LineDefaultScaleIndicator;

public class LineBaseScaleView extends View {

    /**
     * Null until the first getIndicatorController or setIndicatorController call; subclasses
     * assign it inside their applyIndicator.
     */
    public BaseIndicatorController mIndicatorController;
    /**
     * One paint is reused by every draw; it stays black, filled and anti-aliased until setColor
     * changes its colour.
     */
    private Paint mPaint;
    private boolean mHasAnimation;

    public LineBaseScaleView(Context context) {
        super(context);
        init(null, 0);
    }

    public LineBaseScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LineBaseScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LineBaseScaleView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private int dp2px(int dp) {
        return dp * (int) getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Every constructor calls this, so mPaint exists before setColor or onDraw use it; attrs and
     * defStyle are not read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void applyAnimation() {
        getIndicatorController().initAnimation();
    }

    /**
     * setTarget runs before applyAnimation, so the controller already has this view as its target
     * when initAnimation is called.
     */
    public void applyIndicator() {
        mIndicatorController = new LineDefaultScaleIndicator(getContext());
        mIndicatorController.setTarget(this);
        applyAnimation();
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    /**
     * Goes through getIndicatorController, so drawing before any controller is set builds the
     * default one first.
     */
    public void drawIndicator(Canvas canvas) {
        getIndicatorController().draw(canvas, mPaint);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching sends CANCEL, while hiding sends END; onAttachedToWindow sends START again.
        getIndicatorController().setAnimationStatus(BaseIndicatorController.AnimStatus.CANCEL);
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getIndicatorController().setAnimationStatus(BaseIndicatorController.AnimStatus.START);
    }

    public void cancel() {
        getIndicatorController().setAnimationStatus(BaseIndicatorController.AnimStatus.CANCEL);
    }

    @Override public void setVisibility(int v) {
        // Acts only when the value actually changes, so repeated calls with the same visibility
        // send no status; GONE and INVISIBLE both send END, VISIBLE sends START.
        if (getVisibility() != v) {
            super.setVisibility(v);
            if (v == GONE || v == INVISIBLE) {
                getIndicatorController().setAnimationStatus(BaseIndicatorController.AnimStatus.END);
            } else {
                getIndicatorController().setAnimationStatus(BaseIndicatorController.AnimStatus.START);
            }
        }
    }

    public BaseIndicatorController getIndicatorController() {
        // Lazy creation calls the overridable applyIndicator, so a subclass's indicator is the one
        // built here; later calls return the same instance.
        if (mIndicatorController == null) {
            applyIndicator();
        }
        return this.mIndicatorController;
    }

    public void setIndicatorController(BaseIndicatorController mIndicatorController) {
        // The argument must not be null, because setTarget is called on it directly; it replaces
        // any existing controller and reinitialises the animation.
        this.mIndicatorController = mIndicatorController;
        mIndicatorController.setTarget(this);
        applyAnimation();
    }

    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
    }
}
