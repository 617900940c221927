package com.module.app.video

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.AnimationDrawable
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import com.jaeger.library.StatusBarUtil
import com.module.app.base.BaseActivity
import com.module.app.base.BaseViewModel
import com.module.app.databinding.AppActivityVideoBinding
import com.module.app.utils.VideoUtils
import com.module.app.video.bus.VideoResultBus
import com.module.app.video.bus.VideoSharedFlow
import com.module.base.cache.CacheSDK
import com.module.frame.ext.postEvent
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class VideoActivity : BaseActivity<BaseViewModel, AppActivityVideoBinding>() {
    /**
     * Start position taken from the intent; it is applied only in onPrepared, after the player
     * reports it is ready.
     */
    private var seekTo = 0L
    private var speed = 0f

    /**
     * Created on first use, which happens in the fullscreen click, the horizontal setup in
     * initView, onBackPressed or onDestroy.
     */
    private val orientationUtils by lazy { OrientationUtils(this, mDatabind.videoplayer) }

    override fun bingViewModel() {

    }

    override fun finish() {
        val intent = Intent()
        // Position and speed go back to the caller under the same extra keys that start uses, with
        // result code 1.
        intent.putExtra(EXTRA_IS_SEEK_TO, mDatabind.videoplayer.getCurrentPositionWhenPlaying())
        intent.putExtra(EXTRA_SPEED, mDatabind.videoplayer.speed)
        setResult(1, intent)

        //先发送不带截图的结果
        postEvent(VideoSharedFlow.videoResultSharedFlow,
            VideoResultBus(mDatabind.videoplayer.getCurrentPositionWhenPlaying(),
                mDatabind.videoplayer.speed, null))

        // When the screenshot arrives, a second result is posted with the captured image, so a
        // collector of the flow can receive two events for one close.
        mDatabind.videoplayer.taskShotPic {
            postEvent(VideoSharedFlow.videoResultSharedFlow,
                VideoResultBus(mDatabind.videoplayer.getCurrentPositionWhenPlaying(),
                    mDatabind.videoplayer.speed, it))
        }

        super.finish()
    }

    override fun getIntent(intent: Intent) {
        super.getIntent(intent)
        // A missing URL becomes an empty string, which makes initView finish the activity at once.
        url = intent.getStringExtra(EXTRA_URL) ?: ""
        name = intent.getCharSequenceExtra(EXTRA_NAME)
        isHorizontal = intent.getBooleanExtra(EXTRA_IS_HORIZONTAL, false)
        seekTo = intent.getLongExtra(EXTRA_IS_SEEK_TO, 0)
        // Falls back to normal speed 1.0 when the caller passed no speed.
        speed = intent.getFloatExtra(EXTRA_SPEED, 1.0f)
        if (isHorizontal) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

    }

    override fun initData() {
        super.initData()

        if (isHorizontal) {
            mDatabind.videoplayer.fullscreenButton.visibility = View.GONE
        }
    }

    override fun initListener() {
        super.initListener()
        mDatabind.videoplayer.fullscreenButton.setOnClickListener {
            orientationUtils.resolveByClick()
        }
        mDatabind.videoplayer.backButton.setOnClickListener {
            if (isHorizontal) {
                finish()
            } else {
                onBackPressed()
            }
        }
    }

    override fun initView() {
        super.initView()
        if (url.isEmpty()) {
            finish()
            return
        }
        mDatabind.videoplayer.setSpeed(speed)
        mDatabind.videoplayer.setNeedShowWifiTip(false)
        // Looping follows the cached "video_loop_play" setting.
        mDatabind.videoplayer.setLooping(CacheSDK.get("video_loop_play", Boolean::class.java))

        // A string counts as a web address only when URLUtil accepts it and Patterns.WEB_URL
        // matches the whole string. Anything else goes to the local branches below.
        val isUrl = if (URLUtil.isValidUrl(url)) {
            val matcher = Patterns.WEB_URL.matcher(url)
            matcher.matches()
        } else {
            false
        }

        when {
            isUrl -> mDatabind.videoplayer.setUp(VideoUtils.getUrl(url), false, "")
            url.startsWith("file://")
                    || url.startsWith("content://") -> mDatabind.videoplayer.setUp(url, false, "")
            else -> mDatabind.videoplayer.setUp("file://$url", false, "")
        }
        mDatabind.videoplayer.startPlayLogic()

        mDatabind.videoplayer.setVideoAllCallBack(object : MyGSYSampleCallBack() {
            override fun onPrepared(url: String, vararg objects: Any) {
                super.onPrepared(url, *objects)
                mDatabind.videoplayer.seekTo(seekTo)

                // The duration in milliseconds is converted to seconds and divided by 70. For
                // example, a 140000 ms video gives a ratio of 2. A negative duration falls back to
                // 1.
                var tmpSeekRatio = (mDatabind.videoplayer.duration / 1000F / 70F).toFloat()
                if (tmpSeekRatio < 0) {
                    tmpSeekRatio = 1f
                }
                mDatabind.videoplayer.setSeekRatio(tmpSeekRatio)
            }

            override fun touchLongPress() {
                // The boost applies only while playing at exactly normal speed, so a speed the
                // user chose is never overridden. It also assigns the animation that
                // touchSurfaceUp later stops.
                if (mDatabind.videoplayer.speed == 1f && mDatabind.videoplayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                    mDatabind.includeFast.layoutFastForward.visibility = View.VISIBLE
                    animationFastForward = (mDatabind.includeFast.ivFastForward.drawable as AnimationDrawable)
                    animationFastForward.start()
                    mDatabind.videoplayer.speed = 3f
                }
            }

            override fun touchSurfaceUp() {
                super.touchSurfaceUp()
                // The overlay is shown only after animationFastForward is assigned, so this check
                // also guards that lateinit field. Speed returns to normal speed.
                if (mDatabind.includeFast.layoutFastForward.visibility == View.VISIBLE) {
                    animationFastForward.stop()
                    mDatabind.videoplayer.speed = 1f
                    mDatabind.includeFast.layoutFastForward.visibility = View.GONE
                }
            }
        })

        // In horizontal mode the player must not follow sensor or system rotation, because the
        // orientation was fixed in getIntent.
        if (isHorizontal) {
            orientationUtils.setRotateWithSystem(false)
            orientationUtils.isEnable = false
        }
    }

    /**
     * A horizontal session has no portrait state to return to, so back simply closes it.
     */
    override fun onBackPressed() {
        if (isHorizontal) {
            finish()
            return
        }

        //先返回正常状态
        if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mDatabind.videoplayer.fullscreenButton.performClick()
        } else {
            // The callback is detached before leaving, so it cannot fire while the activity
            // finishes.
            mDatabind.videoplayer.setVideoAllCallBack(null)
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The orientation listener is released first. The player is reset and destroyed after the base
     * class has run its teardown.
     */
    override fun onDestroy() {
        orientationUtils.releaseListener()
        super.onDestroy()
        mDatabind.videoplayer.onVideoReset()
        mDatabind.videoplayer.destroy()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.videoplayer.onVideoPause()
    }

    override fun setStatusBar() {
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
    }

    companion object {
        private const val OPTION_VIEW = "view"
        const val EXTRA_URL = "url"
        const val EXTRA_NAME = "name"
        const val EXTRA_SPEED = "speed"
        const val EXTRA_IS_SEEK_TO = "seekTo"
        const val EXTRA_IS_HORIZONTAL = "isHorizontal"

        /**
         * Entry point that packs every extra read by getIntent and waits for a result. The seek
         * position and speed passed here are also what finish reports back.
         */
        fun start(
            context: Activity,
            url: String?,
            title: CharSequence?,
            seekTo: Long,
            speed: Float,
            isHorizontal: Boolean
        ) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_NAME, title)
            intent.putExtra(EXTRA_IS_HORIZONTAL, isHorizontal)
            intent.putExtra(EXTRA_IS_SEEK_TO, seekTo)
            intent.putExtra(EXTRA_SPEED, speed)
            // The result comes back to the caller under request code 9999.
            context.startActivityForResult(intent, 9999)
        }
    }

    private lateinit var url: String
    private var name: CharSequence? = null
    private var isHorizontal: Boolean = false
    private lateinit var animationFastForward: AnimationDrawable

}
