/*
 * Turns a horizontal drag across the view into a seek position for a linked SeekBar. setListener
 * stores the bar, its max and the callbacks. onTouchEvent records the down point, captures the
 * bar's progress on the first MOVE, and passes each MOVE's horizontal offset to touchSurfaceMove,
 * which scales it to a position and reports it. UP or CANCEL ends the drag and lets the parent
 * intercept touches again.
 */
package com.module.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchPadView extends View {
    private Listener listener;
    private SeekBar seekBar;
    private int totalTimeDuration;
    public int mSeekTimePosition;
    public float mDownX;
    public float mDownY;
    private int curWidth;
    /**
     * Divides the scaled offset, so values above 1 make a full-width drag cover less than the
     * whole range.
     */
    public float mSeekRatio = 1;
    /**
     * -1 means no drag is in progress. It is set on the first MOVE of a gesture and cleared on UP or CANCEL.
     */
    private int mDownProgress = -1;


    public interface Listener {
        void onStartTrackingTouch();

        void onStopTrackingTouch();

        void onMoveTrackingTouch(int toTime);
    }

    public TouchPadView(@NonNull Context context) {
        super(context);
    }

    public TouchPadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchPadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the gesture once dragging starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mDownProgress == -1) { // move 的时候记录每个手指按下的起始进度
                    if (seekBar != null) {
                        mDownProgress = seekBar.getProgress(); //记录下对应的当前播放进度
                        if (listener != null) {
                            listener.onStartTrackingTouch();
                        }
                    }
                }
                touchSurfaceMove(x - mDownX);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                mDownProgress = -1;
                // Reported on every UP or CANCEL, including a tap with no MOVE, so it can arrive
                // without a matching onStartTrackingTouch.
                if (listener != null) {
                    listener.onStopTrackingTouch();
                }
                break;
        }
        // Consuming every event, DOWN included, keeps the later MOVE and UP events coming to this
        // view.
        return true;
    }

    public void setListener(SeekBar seekBar, Listener listener) {
        this.seekBar = seekBar;
        this.listener = listener;
        // The max is read once here, so a later change to the bar's max is not seen until
        // setListener is called again.
        this.totalTimeDuration = seekBar.getMax();
    }

    public void touchSurfaceMove(float moveDistanceX) {
        curWidth = getMeasuredWidth();
        // Example: width 1000, max 600, ratio 1, start progress 100 and a 250-pixel drag to the
        // right give 100 + 250 * 600 / 1000 = 250. The result is then clamped to the range 0
        // through max.
        mSeekTimePosition = (int) (mDownProgress + (moveDistanceX * totalTimeDuration / curWidth / mSeekRatio));
        if (mSeekTimePosition < 0) {
            mSeekTimePosition = 0;
        }
        if (mSeekTimePosition > totalTimeDuration) {
            mSeekTimePosition = totalTimeDuration;
        }
        if (listener != null) {
            listener.onMoveTrackingTouch(mSeekTimePosition);
        }

    }

}
