/*
 * A PhotoView that reports every touch event to an optional listener and can keep a zoom and pan
 * transform across image changes. readSuppMatrix copies PhotoView's current supplementary matrix
 * into a private Matrix. Each later setImageDrawable reapplies that stored matrix once the new
 * drawable is set.
 */
package com.module.app.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

public class MyPhotoView extends PhotoView {

    private onTouchEventListener listener;
    /**
     * Starts as the identity matrix, so until readSuppMatrix is called a new drawable gets no
     * extra transform.
     */
    private Matrix mSuppMatrix = new Matrix();

    public interface onTouchEventListener {
        void onTouchEvent(MotionEvent event);
    }

    public void removeOnTouchEventListener() {
        this.listener = null;
    }

    public void setOnTouchEventListener(onTouchEventListener listener) {
        this.listener = listener;
    }

    public MyPhotoView(Context context) {
        this(context, null);
    }

    public MyPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener sees each event before normal dispatch and cannot consume it; the return
        // value is PhotoView's own.
        if (null != listener) {
            listener.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setSuppMatrix(mSuppMatrix);
    }

    /**
     * 记录矩阵
     */
    public void readSuppMatrix() {
        // Call this before replacing the drawable; the current zoom and pan are then carried over
        // to the next image.
        getSuppMatrix(mSuppMatrix);
    }
}
