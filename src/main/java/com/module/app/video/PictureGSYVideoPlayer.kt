package com.module.app.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.module.app.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player of the preview's video pages: a full-screen picture with a thin seek bar. Its cover
 * (setThumb, and setThumb2 above it once the preview has opened) shows while no frame plays or
 * while the surface is hidden.
 */
class PictureGSYVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /** Playback starts by itself, so no start button is offered over the cover. */
    var isAutoPlay = false

    private lateinit var ivThumb: ImageView
    private lateinit var ivThumb2: ImageView
    private lateinit var bottomMask: View

    override fun getLayoutId(): Int = R.layout.app_video_douyin_layout

    override fun init(context: Context) {
        super.init(context)
        ivThumb = findViewById(R.id.iv_thumb)!!
        ivThumb2 = findViewById(R.id.iv_thumb2)!!
        bottomMask = findViewById(R.id.bg_text_more_alpha)!!
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        val playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
        if (playing) showCover(false)
        if (isAutoPlay && !playing) mStartButton?.visibility = INVISIBLE
    }

    var surfaceVisibility: Int
        get() = mTextureViewContainer?.visibility ?: GONE
        set(value) {
            mTextureViewContainer?.visibility = value
            showCover(value != VISIBLE)
        }

    fun setBottomMaskVisibility(visibility: Int) {
        bottomMask.visibility = visibility
    }

    fun setThumb(url: String) {
        Glide.with(context).load(url).into(ivThumb)
    }

    fun setThumb(bitmap: Bitmap?) {
        ivThumb.setImageBitmap(bitmap)
    }

    fun setThumb2(url: String) {
        ivThumb2.visibility = VISIBLE
        Glide.with(context).load(url).into(ivThumb2)
    }

    fun setThumb2(bitmap: Bitmap?) {
        ivThumb2.visibility = VISIBLE
        ivThumb2.setImageBitmap(bitmap)
    }

    private fun showCover(show: Boolean) {
        ivThumb.visibility = if (show) VISIBLE else INVISIBLE
        if (ivThumb2.drawable != null) ivThumb2.visibility = if (show) VISIBLE else INVISIBLE
    }
}
