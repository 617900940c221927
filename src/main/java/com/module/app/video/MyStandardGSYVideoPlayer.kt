/*
 * Extends the standard GSY player with its own layout and a speed label. Tapping the label opens
 * one of two speed popups, chosen by whether the activity is locked to landscape. Speed changes
 * arrive through VideoSharedFlow, which is tied to the activity lifecycle. A TouchPadView drives
 * the progress bar through the player's own seek handlers. Long-press and surface-up touches are
 * passed to a MyGSYSampleCallBack before the default handling runs.
 */
package com.module.app.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.module.app.R
import com.module.app.pop.VideoSpeedPop
import com.module.app.pop.VideoSpeedPop2
import com.module.app.video.bus.VideoSharedFlow
import com.module.app.widget.TouchPadView
import com.module.frame.ext.observe
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class MyStandardGSYVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The layout must contain touchPadView and tv_speed, because init fetches both with !! and
     * throws if either is missing.
     */
    override fun getLayoutId(): Int {
        return R.layout.app_video_layout_mystandard
    }


    private lateinit var touchPadView: TouchPadView
    private lateinit var tvSpeed: TextView

    override fun init(context: Context) {
        // super.init inflates the layout from getLayoutId, so the views can only be looked up
        // after this call.
        super.init(context)
        touchPadView = findViewById(R.id.touchPadView)!!
        tvSpeed = findViewById(R.id.tv_speed)!!
        tvSpeed.setOnClickListener {
            var isPop2: Boolean = false
            if (mContext != null) {
                if (mContext is Activity) {
                    val mContext = (mContext as Activity)
                    // Only exact SCREEN_ORIENTATION_LANDSCAPE selects VideoSpeedPop2; sensor or
                    // reverse landscape values fall back to VideoSpeedPop.
                    if (mContext.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        //横屏
                        isPop2 = true
                    }
                }
            }
            if (isPop2) {
                VideoSpeedPop2.show(context, speed)
            } else {
                VideoSpeedPop.show(context, speed)
            }
        }
        val activity = getContext()
        // Speed updates from the shared flow are only received when the player's context is a
        // FragmentActivity.
        if (activity is FragmentActivity) {
            activity.lifecycleScope.observe(
                activity, VideoSharedFlow.speedSharedFlow
            ) {
                // Assigning speed calls the overridden setSpeed below, so the label is refreshed
                // as well.
                speed = it
            }
        }
        touchPadView.setListener(mProgressBar, object : TouchPadView.Listener {
            override fun onStartTrackingTouch() {
                // Stops the control-view auto-hide timer so the controls stay visible during a
                // drag.
                cancelDismissControlViewTimer()
                onStartTrackingTouch(mProgressBar)
            }

            override fun onStopTrackingTouch() {
                onStopTrackingTouch(mProgressBar)
            }

            override fun onMoveTrackingTouch(progress: Int) {
                // Moving only updates the bar; the player's stop handler then works from the bar's
                // final progress.
                mProgressBar.progress = progress
            }
        })
    }

    override fun setSpeed(speed: Float) {
        super.setSpeed(speed)
        // The check uses exact float equality. For example, 1.5f shows "1.5x 倍数" and selects the
        // label, while 1f restores the string resource and deselects it.
        if (speed == 1f) {
            tvSpeed.setText(R.string.video_speed)
            tvSpeed.setSelected(false)
        } else {
            tvSpeed.text = "${speed}x 倍数"
            tvSpeed.setSelected(true)
        }
    }

    fun destroy() {
    }

    override fun touchLongPress(e: MotionEvent) {
        mVideoAllCallBack?.let {
            // The callback is only notified when it is a MyGSYSampleCallBack, and it is notified
            // before the superclass handles the touch.
            if (it is MyGSYSampleCallBack) {
                it.touchLongPress()
            }
        }
        super.touchLongPress(e)
    }

    override fun touchSurfaceUp() {
        mVideoAllCallBack?.let {
            if (it is MyGSYSampleCallBack) {
                it.touchSurfaceUp()
            }
        }
        super.touchSurfaceUp()
    }
}
