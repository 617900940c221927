/*
 * Shows one picture inside a draggable preview pager. It loads a low-resolution placeholder first
 * and loads the original only once lazy loading is triggered. initData takes the size and gif flag
 * from DrawData, or downloads a thumbnail to measure it, and then calls loadUrl. loadUrl draws the
 * placeholder, and loadOriginalUrl sends gifs to photoView and every other image to the
 * subsampling longView. A main-looper handler shows the progress bar and forwards
 * GlideProgressInterceptor percentages to it. Shared flows carry drag status, tool toggling, size
 * corrections and auto-advance between pages, and isDestroy guards callbacks that arrive late.
 */
package com.module.app.preview.fragment

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Pair
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lxj.xpopup.util.XPopupUtils
import com.module.app.R
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.app.databinding.AppPicturePhotoBinding
import com.module.app.ext.getThumbnail
import com.module.app.pop.CommonPop
import com.module.app.preview.MyPictureExternalPreviewActivity
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewSharedFlow
import com.module.app.preview.PicturePreviewUtils
import com.module.app.preview.UpdateWidth2HeightBus
import com.module.app.utils.file.FileTypeUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.countDownByFlow
import com.module.base.ext.request2
import com.module.base.utils.DisplayUtils
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.frame.glide.GlideApp
import com.module.frame.glide.interceptor.GlideProgressInterceptor
import com.module.third.ThirdUtil
import com.module.third.qiniu.QiniuUtils
import com.yanxuwen.dragview.AllowDragListener
import com.yanxuwen.dragview.DrawData

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The drag container calls isAllowDrag through AllowDragListener before it starts a
 * drag-to-dismiss.
 */
class PicturePhotoFragment : BaseFragment<BaseViewModel, AppPicturePhotoBinding>(), AllowDragListener {
    /**
     * Built from the fragment arguments; position and data are both read lazily from this one
     * instance.
     */
    private val drawData: DrawData<PicturePreview> by lazy { DrawData(arguments) }
    private val position: Int by lazy { drawData.position }
    private val picturePreview by lazy { drawData.data }
    /**
     * Any exception while reading or casting realUrl gives null, and initData then returns before
     * any loading starts.
     */
    private val url by lazy {
        try {
            picturePreview.realUrl as String?
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Identifies this picture in the UpdateWidth2HeightBus events posted by checkWidth2Height.
     */
    val sign by lazy {
        picturePreview.sign
    }
    /**
     * Handler message codes: MSG_SHOW makes the progress bar visible, and MSG_PROGRESS sets its
     * value from arg1.
     */
    private val MSG_SHOW = 1000
    private val MSG_PROGRESS = 2000

    //放大倍数
    private val maxScale = 20f


    //图片大小
    var imgWidth = 0
    /**
     * Zero means the size is unknown; loadThumbnail and loadOriginalUrl both do nothing while
     * either value is zero.
     */
    var imgHeight = 0

    /**
     * Set in onDestroy and checked by callbacks posted from Glide or the handler, which can run
     * after the fragment is gone.
     */
    private var isDestroy = false

    /**
     * Selects loadGif instead of longView in loadOriginalUrl.
     */
    private var isGif = false

    //倒数计时
    private var countDownJob: Job? = null


    /**
     * True once drag status 1 has started lazy loading, so dragStatusFlow calls onLazyLoad only
     * while this is false.
     */
    private var dragOpen = false
    /**
     * Until this is true, loadUrl stops after the placeholder; onLazyLoad sets it, so a size probe
     * that finishes later also loads the original.
     */
    private var isLazyLoad = false

    /**
     * True between onStop and onResume, and suppresses the error popup in longView.
     */
    private var isStop = false


    //原图是否已交给长图控件加载
    private var eqLongImage = false

    /**
     * The longView scale recorded when the full image finished loading, used as the baseline for
     * isAllowDrag and the ten-times zoom tip.
     */
    private var longScaleStart = 0f


    /**
     * Reads the real size from the file on the IO dispatcher and does nothing if getWidth2Height
     * returns null. The zero test uses drawData.data, but the swap test uses the fragment fields.
     * Example: stored 1000x2000 and file 2000x1000 posts width 2000 and height 1000. Any other
     * mismatch posts nothing.
     */
    private suspend fun checkWidth2Height(path: String) {
        withContext(Dispatchers.IO) {
            var result=ThirdUtil.getWidth2Height(path,false)?:return@withContext
            // If the stored size is unknown, the size read from the file is published and the
            // comparison is skipped.
            if (drawData.data.imgWidth == 0 || drawData.data.imgHeight == 0) {
                this@PicturePhotoFragment.postEvent(
                    PicturePreviewSharedFlow.updateWidth2HeightFlow,
                    UpdateWidth2HeightBus(sign,result.first,result.second)
                )
                return@withContext
            }
            // A square image is unchanged by a swap, so only non-square sizes are compared.
            if(imgWidth!=imgHeight){
                if(result.first==imgHeight&&result.second==imgWidth){
                    this@PicturePhotoFragment.postEvent(
                        PicturePreviewSharedFlow.updateWidth2HeightFlow,
                        UpdateWidth2HeightBus(sign,imgHeight,imgWidth)
                    )
                    return@withContext
                }
            }
        }
    }


    /**
     * 获取缩略图
     */
    private fun getThumbnailUrl(): String {
        // With a known size the size-aware getThumbnail is used, with a null url passed as an
        // empty string; otherwise the QiniuUtils form is used.
        return if (imgWidth != 0 && imgHeight != 0) {
            getThumbnail(url?:"", imgWidth, imgHeight, 200)
        } else {
            QiniuUtils.getThumbnail(url)
        }
    }

    /**
     * Compares aspect ratios. With a 1080x1920 view (ratio 1.78), a 1000x3000 image (ratio 3) is
     * long, while 1000x1500 (ratio 1.5) is not. It needs layoutContent to have been measured.
     */
    private fun isLongImg(imgWidth: Float, imgHeight: Float): Boolean {
        val viewWidth = mDatabind.layoutContent.width
        val viewHeight = mDatabind.layoutContent.height
        return imgHeight * 1.0f / imgWidth > viewHeight * 1.0f / viewWidth
    }

    /**
     * gif走原图
     */
    private fun loadGif(url: String) {
        LogUtils.e("加载gif原图")
        mDatabind.photoView.visibility = View.VISIBLE
        mDatabind.photoView.readSuppMatrix()
        // Decodes at most half the screen size, caches all data on disk, cross-fades over 150 ms
        // and falls back to the default logo.
        val request = GlideApp.with(mDatabind.photoView.context)
            .load(url)
            .override(DisplayUtils.getScreenWidth(context) / 2, DisplayUtils.getScreenHeight(context) / 2)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(
                DrawableTransitionOptions.with(
                    DrawableCrossFadeFactory.Builder(150)
                        .setCrossFadeEnabled(true)
                        .build()
                )
            )
            .error(R.drawable.app_default_logo)
        // Both callbacks end the progress display: they drop pending messages, unregister the
        // progress listener and hide the bar. Returning false lets Glide still put the image or
        // the error drawable into photoView.
        request.listener(object : RequestListener<Drawable> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                try {
                    handler.removeMessages(MSG_SHOW)
                    handler.removeMessages(MSG_PROGRESS)
                    GlideProgressInterceptor.removeListener(url)
                    mDatabind.progress.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                try {
                    handler.removeMessages(MSG_SHOW)
                    handler.removeMessages(MSG_PROGRESS)
                    GlideProgressInterceptor.removeListener(url)
                    mDatabind.progress.visibility = View.GONE
                    // The placeholder is hidden 300 ms later, after the 150 ms cross-fade, and is
                    // skipped if the fragment was destroyed meanwhile.
                    handler.postDelayed({
                        if (!isDestroy) {
                            mDatabind.ivImgPlaceholder.visibility = View.GONE
                        }
                    }, 300)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }
        }).into(mDatabind.photoView)
    }


    /**
     * 加载原图
     */
    private fun loadOriginalUrl(url: String) {
        // Both branches need the size, for the long-image test and for the dimensions given to
        // longView.
        if (imgWidth == 0 || imgHeight == 0) {
            return
        }
        if (isGif) {
            loadGif(url)
        } else {
            longView(url)
        }
    }


    /**
     * 加载缩略图原始大小
     */
    private fun loadThumbnail() {
        // Without a size the placeholder cannot be laid out, so nothing is drawn until initData
        // has measured one.
        if (imgWidth == 0 || imgHeight == 0) {
            return
        }
        LogUtils.e("加载缩略图")
        val isLongImg = isLongImg(imgWidth.toFloat(), imgHeight.toFloat())
        // Long still images go to the subsampling placeholder with zoom disabled. Gifs and images
        // that are not long go to ivImgPlaceholder with a matrix.
        if (isLongImg && !isGif) {
            mDatabind.longPlaceholder.visibility = View.VISIBLE
            mDatabind.longPlaceholder.setZoomEnabled(false)
            mDatabind.longPlaceholder.maxScale = maxScale//占位图也控制放大
            // isLongImg is true inside this branch, so SCALE_TYPE_START is the type applied here.
            mDatabind.longPlaceholder.setMinimumScaleType(if (isLongImg) SubsamplingScaleImageView.SCALE_TYPE_START else SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
            // The second override replaces the first, so the bitmap is requested at a fifth of the
            // placeholder's measured size.
            GlideApp.with(mDatabind.longPlaceholder.context)
                .asBitmap()
                .load(getThumbnailUrl())
                .override(
                    mDatabind.longPlaceholder.measuredWidth / 2,
                    mDatabind.longPlaceholder.measuredHeight / 2
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(
                    mDatabind.longPlaceholder.measuredWidth / 5,
                    mDatabind.longPlaceholder.measuredHeight / 5
                )
                .error(R.drawable.app_default_logo)
                .into(object : CustomTarget<Bitmap>() {
                    // Only a BitmapDrawable error drawable can be turned into an ImageSource; any
                    // other error drawable leaves the placeholder empty.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (errorDrawable is BitmapDrawable) {
                            mDatabind.longPlaceholder.setImage(
                                ImageSource.cachedBitmap(errorDrawable.bitmap)
                            )
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        //原图已开始加载时不再覆盖占位图
                        if (eqLongImage) {
                            return
                        }
                        mDatabind.longPlaceholder.setImage(
                            ImageSource.cachedBitmap(resource)
                        )
                    }
                })
        } else {
            mDatabind.ivImgPlaceholder.visibility = View.VISIBLE
            // Scales the image to the view width. For a 1080-wide view and a 1000x3000 image, the
            // height passed is 1080*3000/1000 = 3240.
            setMatrix(
                mDatabind.layoutContent.width.toFloat(),
                (mDatabind.layoutContent.width.toFloat() * imgHeight / imgWidth),
                mDatabind.layoutContent.width,
                mDatabind.layoutContent.height
            )
            // As above, the later override wins, so the decode size is a fifth of layoutContent's
            // measured size.
            GlideApp.with(mDatabind.ivImgPlaceholder.context)
                .load(getThumbnailUrl())
                .override(
                    DisplayUtils.getScreenWidth(context) / 2,
                    DisplayUtils.getScreenHeight(context) / 2
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(
                    mDatabind.layoutContent.measuredWidth / 5,
                    mDatabind.layoutContent.measuredHeight / 5
                )
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(150)
                            .setCrossFadeEnabled(true)
                            .build()
                    )
                )
                .error(R.drawable.app_default_logo)
                .into(mDatabind.ivImgPlaceholder)
        }
    }


    /**
     * A null or empty url does nothing. Otherwise the placeholder is always drawn first, and the
     * original is drawn only after onLazyLoad has set isLazyLoad.
     */
    private fun loadUrl(url: String?) {
        //占位加载
        if (url == null) {
            return
        }
        if (TextUtils.isEmpty(url)) {
            return
        }
        loadThumbnail()
        if (!isLazyLoad) {
            return
        }
        loadOriginalUrl(url)
    }


    /**
     * 长图加载
     */
    private fun longView(url: String) {
        LogUtils.e("加载原图")
        // Set before the asynchronous work starts, so a thumbnail that arrives late does not
        // overwrite the placeholder, and isAllowDrag switches to longView's scale.
        eqLongImage = true
        val isLongImg = isLongImg(imgWidth.toFloat(), imgHeight.toFloat())
        mDatabind.longView.visibility = View.VISIBLE
        // Both downloads block on get(), which is why they run on the IO dispatcher. The second
        // lambda consumes the Triple built here.
        request2({
            val pair = withContext(Dispatchers.IO) {
                // The same URL is fetched twice. previewFile is limited to a fifth of the view size and
                // serves as the preview, while fullFile is the full file. For a 1080x2160 view, previewFile
                // is requested at 216x432.
                val previewFile = GlideApp.with(requireContext()).downloadOnly()
                    .load(url)
                    .submit(
                        mDatabind.longView.measuredWidth / 5,
                        mDatabind.longView.measuredHeight / 5
                    )
                    .get()
                // submit() without a size downloads the full source for longView.
                val fullFile = GlideApp.with(requireContext()).downloadOnly()
                    .load(url)
                    .submit()
                    .get()
                Pair(previewFile, fullFile)
            }
            val previewFile = pair.first
            val fullFile = pair.second
            //页面已销毁或原图为空时不再处理
            if (fullFile == null || isDestroy) {
                // The rotation degree is 0 when the page is destroyed or there is no full file.
                Triple(previewFile, fullFile, 0)
            } else {
                checkWidth2Height(previewFile.absolutePath)
                // The rotation degree is read from the full file and applied below as
                // longView.orientation.
                val degree = withContext(Dispatchers.IO) {
                    XPopupUtils.getRotateDegree(fullFile.absolutePath)
                }
                Triple(previewFile, fullFile, degree)
            }
        }, { triple: Triple<File, File, Int>? ->
            val previewFile = triple?.first
            val fullFile = triple?.second
            // A null result leaves both files null and the degree at 0.
            val degree = triple?.third ?: 0
            handler.removeMessages(MSG_SHOW)
            handler.removeMessages(MSG_PROGRESS)
            GlideProgressInterceptor.removeListener(url)
            // Long images start top-aligned; other images use the view's custom minimum scale.
            mDatabind.longView.setMinimumScaleType(if (isLongImg) SubsamplingScaleImageView.SCALE_TYPE_START else SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
            mDatabind.longView.orientation = degree
            mDatabind.progress.visibility = View.GONE
            // The full file is declared with the known imgWidth and imgHeight, so the view can lay
            // it out before decoding. previewFile is shown as the low-resolution preview until the full
            // file loads.
            mDatabind.longView.setImage(
                ImageSource.uri(Uri.fromFile(fullFile)).dimensions(imgWidth, imgHeight),
                ImageSource.uri(Uri.fromFile(previewFile))
            )
        }, {
            handler.removeMessages(MSG_SHOW)
            handler.removeMessages(MSG_PROGRESS)
            GlideProgressInterceptor.removeListener(url)
            mDatabind.progress.visibility = View.GONE
            // The popup appears only while the page is visible and the url is a valid web URL, so
            // a failed local path shows nothing.
            if (!isStop && URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
                CommonPop.Builder(context).setContent("违规图片,无法显示").show()
            }
        }, false)
        mDatabind.longView.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
            override fun onReady() {
            }

            // The full image is now drawn, so both placeholders are hidden and the starting scale
            // is kept as the zoom baseline.
            override fun onImageLoaded() {
                try {
                    mDatabind.ivImgPlaceholder.visibility = View.GONE
                    mDatabind.longPlaceholder.visibility = View.GONE
                    longScaleStart = mDatabind.longView.scale
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPreviewLoadError(e: Exception) {
            }

            override fun onImageLoadError(e: Exception) {
            }

            override fun onTileLoadError(e: Exception) {
            }

            override fun onPreviewReleased() {
            }
        })
        mDatabind.longView.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {

            // Keeps the toast to once per zoom-in; it resets when the zoom ratio drops back to 10
            // or below.
            var maxTips = false
            override fun onScaleChanged(newScale: Float, origin: Int) {
                // Example: baseline 0.5 and newScale 5.5 give a ratio of 11, and with a file over
                // 10485760 bytes the toast shows once.
                if (newScale / longScaleStart > 10 && picturePreview.size > 10 * 1024 * 1024 && !maxTips) {
                    ToastUtils.showLong("已进入超清预览")
                    maxTips = true
                } else if (newScale / longScaleStart <= 10) {
                    maxTips = false
                }
            }

            override fun onCenterChanged(newCenter: PointF?, origin: Int) {
            }
        })
    }


    //按下时停止倒计时，抬起或取消后重新开始
    private fun onTouchEvent(event: MotionEvent) {
        // A new countdown job replaces countDownJob on each release, and startCountDown itself
        // returns early when auto-advance is off.
        if (event.action == MotionEvent.ACTION_DOWN) {
            countDownJob?.cancel()
        }
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            startCountDown()
        }
    }

    /**
     * Sets how ivImgPlaceholder draws a placeholder already scaled to the view width.
     */
    private fun setMatrix(imgWidth: Float, imgHeight: Float, viewWidth: Int, viewHeight: Int) {
        val scale = viewWidth / imgWidth
        if (isLongImg(imgWidth, imgHeight)) {
            val matrix = Matrix()
            // Example: 1080x3240 in a 1080-wide view gives scale 1 and maps to 1080x3240 from the
            // top-left, so the top of a long image shows first.
            matrix.setRectToRect(
                RectF(0f, 0f, imgWidth, imgHeight),
                RectF(0f, 0f, viewWidth.toFloat(), imgHeight * scale),
                Matrix.ScaleToFit.START
            )
            mDatabind.ivImgPlaceholder.scaleType = ImageView.ScaleType.MATRIX
            mDatabind.ivImgPlaceholder.imageMatrix = matrix
        } else {
            // Images that are not long are stretched to the view bounds, with adjustViewBounds
            // keeping the view sized to the drawable.
            mDatabind.ivImgPlaceholder.scaleType = ImageView.ScaleType.FIT_XY
            mDatabind.ivImgPlaceholder.adjustViewBounds = true
        }
    }


    private fun startCountDown() {
        // Auto-advance runs only when the cached picture_next setting is true.
        if (!CacheSDK.get("picture_next", Boolean::class.java)) {
            return
        }
        // Each tick is only logged; when the countdown completes, true is posted on nextFlow.
        countDownJob = this@PicturePhotoFragment.countDownByFlow(
            11, {
                LogUtils.e("倒计时：$it")
            }, {
                this@PicturePhotoFragment.postEvent(PicturePreviewSharedFlow.nextFlow, true)
            }
        )
    }


    /**
     * Runs on the main looper so that progress callbacks from Glide's threads can safely touch the
     * progress view.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_SHOW) {
                mDatabind.progress.visibility = View.VISIBLE
            } else if (msg.what == MSG_PROGRESS) {
                mDatabind.progress.progress = msg.arg1
            }
        }
    }

    override fun bingViewModel() {
        // Gives the binding this fragment as its click handler.
        mDatabind.setClick(this)
    }


    override fun initData() {
        super.initData()
        // An early return here registers no progress listener and leaves every view in its default
        // state.
        if (picturePreview == null || TextUtils.isEmpty(url)) {
            return
        }
        val showProgress = Message()
        showProgress.what = MSG_SHOW
        // The bar appears only if loading takes longer than 500 ms; the completion callbacks
        // remove this message first.
        handler.sendMessageDelayed(showProgress, 500)
        // The listener is keyed by url and removed in the completion callbacks and in onDestroy.
        GlideProgressInterceptor.addListener(url!!) { percent ->
            val msg = Message()
            msg.what = MSG_PROGRESS
            msg.arg1 = percent
            // Forwards each percentage to the main thread with no delay.
            handler.sendMessageDelayed(msg, 0)
        }
        mDatabind.photoView.maximumScale = maxScale

        mDatabind.longView.maxScale = maxScale
        mDatabind.longView.isQuickScaleEnabled = true
        mDatabind.longView.setZoomEnabled(true)
        mDatabind.longView.setDoubleTapZoomDuration(300)
        mDatabind.longView.setDoubleTapZoomDpi(160)
        // With any of these values missing, the thumbnail is downloaded and measured, so the size
        // comes from the thumbnail file.
        if (drawData.data.isGif==null || drawData.data.imgWidth==0 || drawData.data.imgHeight==0) {
            GlideApp.with(requireContext())
                .downloadOnly()
                .load(getThumbnailUrl())
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
                        // Failure also runs on the main looper. A failed thumbnail leaves the size
                        // unknown, so the original is read for it instead. Otherwise it cancels the
                        // pending progress messages and hides photoView.
                        handler.post {
                            // If the thumbnail failed, the original is tried with the same
                            // listener. When that also fails, model equals url and the code falls
                            // through; loadThumbnail then returns at once because the size is
                            // still zero.
                            if (model != url && !isDestroy) {
                                GlideApp.with(requireContext()).downloadOnly().load(url).listener(this).submit()
                                return@post
                            }
                            loadThumbnail()
                            handler.removeMessages(MSG_SHOW)
                            handler.removeMessages(MSG_PROGRESS)
                            mDatabind.photoView.visibility = View.GONE
                        }
                        return false
                    }

                    // On the main thread, the file suffix decides isGif and getImageSize fills
                    // imgWidth and imgHeight before loadUrl runs.
                    override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        try {
                            handler.post {
                                if (!isDestroy) {
                                    val imgSuffix=(FileTypeUtils.getImgSuffix(
                                        resource.absolutePath,
                                        null
                                    ))
                                    if (imgSuffix == "gif") {
                                        isGif = true
                                    }
                                    val result = XPopupUtils.getImageSize(resource)
                                    imgWidth = result[0]
                                    imgHeight = result[1]
                                    loadUrl(url)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return false
                    }
                }).submit()
        } else {
            // Stored values are used directly; isGif is non-null in this branch, so the fallback
            // to false is never taken.
            imgWidth = drawData.data.imgWidth
            imgHeight = drawData.data.imgHeight
            isGif=drawData.data.isGif ?: false
            loadUrl(url)
        }

    }


    override fun initListener() {
        super.initListener()
        // Touches on either view pause or restart the auto-advance countdown.
        mDatabind.photoView.setOnTouchEventListener { event ->
            onTouchEvent(event)
        }
        mDatabind.longView.setOnTouchEventListener { event ->
            onTouchEvent(event)
        }
        // Only the current page reacts, opening MyPictureExternalPreviewActivity with the url.
        observe(PicturePreviewSharedFlow.horizontalFlow) {
            if (position != PicturePreviewUtils.getInstance().curPosition) {
                return@observe
            }
            MyPictureExternalPreviewActivity.start(
                activity,
                url,
                0,
                0,
                true
            )
        }
        observe(PicturePreviewSharedFlow.dragStatusFlow) {
            // Only the current page with a non-empty url starts lazy loading, and only on the
            // first status 1 while dragOpen is false.
            val status = it as Int
            if (position != PicturePreviewUtils.getInstance().curPosition) {
                return@observe
            }
            if (!dragOpen && status == 1) {
                if (TextUtils.isEmpty(url)) {
                    return@observe
                }
                onLazyLoad()
                dragOpen = true
            }
        }
    }


    /**
     * 小窗会触发
     */
    override fun isAllowDrag(): Boolean {
        //长图原图模式缩放，且不处于初始缩放
        if (eqLongImage && mDatabind.longView.scale > longScaleStart) {
            // Zoomed past the baseline in longView, a drag would fight the pan, so drag-to-dismiss
            // is refused.
            return false
        }
        //图片并未缩放，可以拖动退出；如果缩放了，不让拖动退出；加载缩略图的时候，eqlongImage是false，除了缩放的时候，其他时候，此时都是可以拖动的，
        //加载长图原图的时候，没缩放,可以拖动，用户可以不缩放，直接拖动退出；
        return eqLongImage || !(mDatabind.photoView.scale > 1f)
    }

    fun onClickImg(){
        // Toggles the tools by posting the inverse of the current isShowTools.
        postEvent(PicturePreviewSharedFlow.showToolFlow,!PicturePreviewUtils.getInstance().isShowTools)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate because onDestroy sets it and posted callbacks check it.
        isDestroy = false
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        // Set first so that callbacks posted before the cleanup below skip their work; the handler
        // is then emptied and the countdown cancelled.
        isDestroy = true
        url?.let { GlideProgressInterceptor.removeListener(it) }
        handler.removeCallbacksAndMessages(null)
        countDownJob?.cancel()
        LogUtils.e("销毁$position")
        super.onDestroy()
    }


    /**
     * dragStatus=1，小窗，实现懒加载
     */
    override fun onLazyLoad() {
        // Re-reads the shared drag status, so anything other than 1 leaves loading deferred. If
        // the size is still unknown, loadOriginalUrl returns, and the later loadUrl from initData
        // loads the original because isLazyLoad is now true.
        dragOpen = PicturePreviewUtils.getInstance().dragStatus == 1
        if (!dragOpen) {
            return
        }
        isLazyLoad = true
        startCountDown()
        url?.let {
            loadOriginalUrl(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page is visible again, so a load failure may show the popup.
        isStop = false
    }

    override fun onStop() {
        super.onStop()
        // Hides the failure popup while the page is not visible.
        isStop = true
    }
}
