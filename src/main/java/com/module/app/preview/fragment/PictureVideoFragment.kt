/*
 * Plays one video item as a page of a draggable picture preview. The item comes from the drag
 * arguments, and those arguments set up the player's source, page index and two thumbnails. After
 * that, the page reacts to shared flows that the preview broadcasts: the current page, drag
 * status, tool visibility, landscape request, speed and the result from the full video screen.
 * Most of these handlers act only when this page's position equals PicturePreviewUtils' current
 * position. Persisted settings (auto play, loop, next item, background play) and a temporary mute
 * flag and drag status 1 decide when playback starts and what it does on completion.
 */
package com.module.app.preview.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.Patterns
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.SeekBar
import com.module.app.R
import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.app.databinding.AppPictureVideoBinding
import com.module.app.ext.getVideoCover
import com.module.app.pop.VideoSpeedPop
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewSharedFlow
import com.module.app.preview.PicturePreviewUtils
import com.module.app.utils.VideoUtils
import com.module.app.video.VideoActivity
import com.module.app.video.bus.VideoResultBus
import com.module.app.video.bus.VideoSharedFlow
import com.module.app.widget.TouchPadView
import com.module.base.cache.CacheSDK
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.DisplayUtils
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.third.qiniu.QiniuUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_AUTO_COMPLETE
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import com.yanxuwen.dragview.DrawData

/**
 * Both setThumb and setThumb2 are open, so a subclass can replace how the two thumbnails are
 * chosen.
 */
open class PictureVideoFragment() : BaseFragment<BaseViewModel, AppPictureVideoBinding>() {

    /***拖动数据 */
    private val drawData by lazy { DrawData<PicturePreview>(arguments) }

    /***position */
    private val position by lazy { drawData.position }

    /***Drag数据 */
    private val picturePreview by lazy { drawData.data }

    /***url */
    private val url by lazy { try{picturePreview.realUrl as String?}catch (e:Exception){null} }

    /***图片宽 */
    private val imgWidth by lazy { try{picturePreview.imgWidth}catch (e:Exception){0} }
    /***图片高 */
    private val imgHeight by lazy { try{picturePreview.imgHeight}catch (e:Exception){0} }

    /***标题 */
    private val title by lazy { picturePreview.title }

    /***标签 */
    private val sign by lazy { picturePreview.sign }

    /***导航的高度 */
    private var navigationHeight:Int = 0

    /***底部高度 */
    private var translationY:Int = 0

    /***底部显示动画 */
    private var  bottomShowAnim: ObjectAnimator? = null

    /***底部隐藏动画 */
    private var bottomHideAnim: ObjectAnimator? = null

    /***视频页返回的结果 */
    private var videoResultBus :VideoResultBus?=null

    /**
     * The rate the user chose. A long press plays at 3x without changing this field, so releasing
     * the finger can restore it.
     */
    private var speed: Float = 1f

    /***状态监听 */
    private var gsyStateUiListener: GSYStateUiListener?=null

    /***长按item */
    fun onClickLongView(): Boolean {
        // Fast forward starts only from normal speed while playing. If the user already chose a
        // rate, or the video is paused, the long press does nothing, and the method returns false
        // either way.
        if(speed==1f && mDatabind.video.currentState == CURRENT_STATE_PLAYING){
            mDatabind.includeFast.layoutFastForward.visibility = VISIBLE
            // This is the only assignment of the lateinit drawable. onTouchView stops it only
            // while the fast-forward layout is visible, which happens only after this line, so the
            // field is set by then.
            animationFastForward = mDatabind.includeFast.ivFastForward.drawable as AnimationDrawable
            animationFastForward.start()
            mDatabind.video.speed = 3f
        }
        return false
    }

    private fun onTouchView(event: MotionEvent):Boolean{
        // A finger up or cancel while fast forward is showing restores the stored rate and hides
        // the overlay. It returns true only in that case, so every other touch passes on.
        if((event.action== MotionEvent.ACTION_UP
                || event.action==MotionEvent.ACTION_CANCEL
            ) && mDatabind.includeFast.layoutFastForward.visibility== VISIBLE){
            animationFastForward.stop()
            mDatabind.video.speed = speed
            mDatabind.includeFast.layoutFastForward.visibility = GONE
            return true
        }
        return false
    }

    /***点击方法 暂停 */
    fun onClickPause() {
        // A press while not in playing state is ignored.
        if(mDatabind.video.isInPlayingState){
            //切换到暂停
            mDatabind.video.onVideoPause()
        }
    }

    /***点击方法 速度 */
    fun onClickSpeed() {
        VideoSpeedPop.show(context ,speed)
    }

    /***点击方法 图片切换隐藏 */
    fun onClickView() {
        // Posts the opposite of the current tools flag. The showToolFlow observer below then
        // slides the bar, but only on the current page.
        postEvent(PicturePreviewSharedFlow.showToolFlow,!PicturePreviewUtils.getInstance().isShowTools)
    }

    /***点击方法 音量 */
    fun onClickVolume() {
        // The mute flag lives in the temporary cache under a fixed key. The !! throws if it was
        // never stored.
        val isMute = CacheTemporarySDK.get("IApp_Temp_video_mute",Boolean::class.java)!!
        if(isMute){
            GSYVideoManager.instance().isNeedMute = false
            CacheTemporarySDK.put("IApp_Temp_video_mute",false)
        }else{
            GSYVideoManager.instance().isNeedMute = true
            CacheTemporarySDK.put("IApp_Temp_video_mute",true)
        }
        setVolumeIcon()
    }

    /***设置头部音量图片 */
    private fun setVolumeIcon(){
        val isMute = CacheTemporarySDK.get("IApp_Temp_video_mute",Boolean::class.java)!!
        if(isMute){
            mDatabind.ivVolume.setImageResource(R.drawable.app_icon_menu_mute)
        }else{
            mDatabind.ivVolume.setImageResource(R.drawable.app_icon_menu_volume)
        }
        // The mute setting on the player manager is shared, so it is synced with the cached flag
        // whenever the icon is refreshed. onPrepared calls this too, so each newly prepared video
        // follows the cache.
        if(isMute!=GSYVideoManager.instance().isNeedMute){
            GSYVideoManager.instance().isNeedMute = isMute
        }
    }

    /***显示底部和头部 */
    private fun showBottomView() {
        // A repeated show request during a running show is dropped. The animation starts from the
        // bar's current offset, so a bar that is half hidden continues smoothly to 0. Its start
        // cancels any hide animation, so the two never run together.
        if (bottomShowAnim != null && bottomShowAnim!!.isRunning) return
        bottomShowAnim = ObjectAnimator.ofFloat(mDatabind.llBottom, "translationY", mDatabind.llBottom.translationY,0f)
        bottomShowAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (bottomHideAnim != null) {
                    bottomHideAnim!!.cancel()
                }
            }
            override fun onAnimationEnd(animation: Animator) {
                if (bottomShowAnim != null) {
                    bottomShowAnim!!.cancel()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        bottomShowAnim?.duration = 200
        bottomShowAnim?.start()
    }

    /***隐藏底部 */
    private fun hideBottomView() {
        if (bottomHideAnim != null && bottomHideAnim!!.isRunning) return
        // The hide target is the bar height plus the navigation height, set in initView's post.
        // Until that post runs the target is 0, so a hide request leaves the bar in place.
        bottomHideAnim = ObjectAnimator.ofFloat(mDatabind.llBottom, "translationY", mDatabind.llBottom.translationY,translationY.toFloat())
        bottomHideAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (bottomShowAnim != null) {
                    bottomShowAnim!!.cancel()
                }
            }
            override fun onAnimationEnd(animation: Animator) {
                if (bottomHideAnim != null) {
                    bottomHideAnim!!.cancel()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        bottomHideAnim?.duration = 200L
        bottomHideAnim?.start()
    }

    /**
     * Speed goes back to 1 before pausing, so a page paused in the background resumes at normal
     * rate.
     */
    private fun pauseVideo(){
        if(mDatabind.video.isInPlayingState){
            speed = 1f
            setSpeed(speed)
            //切换到暂停
            mDatabind.video.onVideoPause()
        }
    }

    /**
     * Acts only while playing. The reset does not report through the player's state listener here,
     * so PAUSE is pushed by hand: that hides the bar and updates PicturePreviewUtils. Hiding the
     * surface shows the thumbnail again.
     */
    private fun resetVideo(){
        if(mDatabind.video.isInPlayingState){
            speed = 1f
            setSpeed(speed)
            //重置视频
            mDatabind.video.onVideoReset()
            //重置状态切换到暂停
            gsyStateUiListener?.onStateChanged(CURRENT_STATE_PAUSE)
            //重置缩略图
            mDatabind.video.surfaceVisibility = GONE
        }
    }

    /**
     * Example: 1.5f shows the text "1.5 x" and hides the icon, while 1f shows the icon instead.
     */
    private fun setSpeed(speed: Float) {
        this.speed = speed
        mDatabind.video.speed = speed
        if(speed==1f){
            mDatabind.tvSpeed.visibility = GONE
            mDatabind.ivSpeed.visibility = VISIBLE
        }else{
            mDatabind.tvSpeed.text = "$speed x"
            mDatabind.tvSpeed.visibility = VISIBLE
            mDatabind.ivSpeed.visibility = GONE
        }
    }

    open fun setThumb(){
        // If no cover URL comes back, the video's own url is used as the thumbnail.
        var thumbnail = getThumbnailUrl()
        if(TextUtils.isEmpty(thumbnail)){
            thumbnail = url!!
        }
        mDatabind.video.setThumb(thumbnail)
    }

    private fun getThumbnailUrl():String{
        // A known size (both non-zero) builds the cover with those dimensions; otherwise only the
        // url and 200 are passed to QiniuUtils.
        return if(imgWidth!=0 && imgHeight!=0){
            getVideoCover(url ?: "",imgWidth,imgHeight,200)
        }else {
            QiniuUtils.getVideoCover(url,200)
        }
    }

    /***动画 */
    private lateinit var animationFastForward:AnimationDrawable

    override fun bingViewModel() {
        // Exposes the on-click methods to the layout's data binding.
        mDatabind.click = this
    }

    override fun initData() {
        super.initData()
        // Without a url the page gets no source, and onPause and onResume also return early.
        if (TextUtils.isEmpty(url)) {
            return
        }

        var isHttp = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()

        VideoUtils.preloadingVideo(url)

        // Tells the player which page index it belongs to.
        mDatabind.video.setPlayPosition(position)
        mDatabind.video.setBottomMaskVisibility(GONE)
        // setThumb2 has effect only once drag status 1 has been cached, so on a first open it may
        // set nothing here.
        setThumb()
        setThumb2()

        if (isHttp) {
            mDatabind.video.setUp(VideoUtils.getUrl(url), false, "")
        } else {
            if(url?.startsWith("file://")==true || url?.startsWith("content://")==true){
                mDatabind.video.setUp(url, false, "")
            }else{
                mDatabind.video.setUp("file://$url", false, "")
            }
        }
    }

    override fun initListener() {
        super.initListener()

        // The overlay view's touches only end fast forward; any other touch falls through to views
        // beneath.
        mDatabind.view.setOnTouchListener{view,event->
            onTouchView(event)
        }

        /***加载封面 */
        observe(PicturePreviewSharedFlow.dragStatusFlow) { status ->
            if(status==1){
                // Drag status 1 is acted on only by the current page with a url. Caching it makes
                // isOpen true, which then allows the second thumbnail and auto play on every page.
                if (position != PicturePreviewUtils.getInstance().curPosition) return@observe
                if (TextUtils.isEmpty(url)) return@observe
                CacheTemporarySDK.put("IApp_Temp_picture_drag_status",status)
                setThumb2()
                startAutoPlay()
            }
        }

        /***可以开始播放 */
        observe(PicturePreviewSharedFlow.positionFlow) { position ->
            if (position != this.position) {
                // When the pager settles on a new position, every other page resets its video and
                // the matching page tries to auto play.
                resetVideo()
            }else{
                startAutoPlay()
            }
        }

        /***显示工具条 */
        observe(PicturePreviewSharedFlow.showToolFlow) { show ->
            if (position != PicturePreviewUtils.getInstance().curPosition) return@observe
            if (show) showBottomView() else hideBottomView()
        }

        /***横屏播放 */
        observe(PicturePreviewSharedFlow.horizontalFlow) {
            if (position != PicturePreviewUtils.getInstance().curPosition) return@observe
            // Hands the playback position and rate to the full-screen player. Its answer returns
            // through videoResultSharedFlow.
            VideoActivity.start(mActivity,url, title, mDatabind.video.currentPositionWhenPlaying,mDatabind.video.speed,true)
        }

        /***设置速度 */
        observe(VideoSharedFlow.speedSharedFlow) { speed ->
            if (position != PicturePreviewUtils.getInstance().curPosition) return@observe
            setSpeed(speed)
        }

        /***视频页返回结果 */
        observe(VideoSharedFlow.videoResultSharedFlow) { it ->
            if (position != PicturePreviewUtils.getInstance().curPosition) return@observe
            // The previous result's frame bitmap is recycled before the reference is replaced.
            if(videoResultBus?.bitmap?.isRecycled==false){
                videoResultBus!!.bitmap!!.recycle()
                videoResultBus!!.bitmap = null
            }
            videoResultBus = it
            // A paused video resumes, and any other state starts from the beginning. The returned
            // seek position is applied later in onPrepared.
            if(mDatabind.video.currentState==CURRENT_STATE_PAUSE){
                mDatabind.video.onVideoResume()
            }else{
                mDatabind.video.startPlayLogic()
            }
            setSpeed(it.speed)
            // The last frame from the full-screen player covers the view, with the surface hidden,
            // until onPrepared seeks and shows the surface again.
            if(it.bitmap!=null){
                mDatabind.video.setThumb(it.bitmap)
                mDatabind.video.setThumb2(it.bitmap)
                mDatabind.video.surfaceVisibility = GONE
            }
        }

        mDatabind.video.setVideoAllCallBack(object:GSYSampleCallBack(){
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                setVolumeIcon()
                if(videoResultBus==null) return
                // The seek applies once: seekTo is set to -1 so later prepares don't jump again,
                // and the frame bitmap is then freed.
                if(videoResultBus!!.seekTo>0){
                    mDatabind.video.seekTo(videoResultBus!!.seekTo)
                    mDatabind.video.surfaceVisibility = VISIBLE
                    videoResultBus!!.seekTo=-1L
                    if(videoResultBus!!.bitmap?.isRecycled==false){
                        videoResultBus!!.bitmap!!.recycle()
                        videoResultBus!!.bitmap = null
                    }
                }
            }
        })

        //状态监听
        gsyStateUiListener = GSYStateUiListener {
            // Every state change goes to PicturePreviewUtils before the bar is updated.
            PicturePreviewUtils.getInstance().onVideoStateChanged(it)
            when(it) {
                CURRENT_STATE_PLAYING -> {
                    mDatabind.llBottom.visibility = VISIBLE
                    // If the tools are meant to be visible, the bar is snapped to offset 0 instead
                    // of waiting for an animation.
                    if(PicturePreviewUtils.getInstance().isShowTools && mDatabind.llBottom.translationY!=0f){
                        mDatabind.llBottom.translationY = 0f
                    }
                }
                //暂停
                CURRENT_STATE_PAUSE -> {
                    mDatabind.llBottom.visibility = GONE
                }
                CURRENT_STATE_AUTO_COMPLETE -> {
                    mDatabind.llBottom.visibility = GONE
                    //如果自动播放下一个
                    val autoPlayNext = CacheSDK.get("picture_next",Boolean::class.java)!!
                    if(autoPlayNext){
                        postEvent(PicturePreviewSharedFlow.nextFlow,true)
                    }
                }
            }
        }
        mDatabind.video.setGSYStateUiListener(gsyStateUiListener)

        //进度监听
        mDatabind.video.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            mDatabind.videoSeekbar.post {
                // The progress Long is cut to Int and applied on the seekbar's message queue.
                mDatabind.videoSeekbar.progress = progress.toInt()
            }
        }

        // The seekbar only forwards its events, so seeking logic stays in the player.
        mDatabind.videoSeekbar.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress:Int, fromUser:Boolean) {
                mDatabind.video.onProgressChanged(seekBar,progress,fromUser)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mDatabind.video.onStartTrackingTouch(seekBar)
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mDatabind.video.onStopTrackingTouch(seekBar)
            }
        })
        mDatabind.touchPadView.setListener(mDatabind.videoSeekbar,object: TouchPadView.Listener{
            override fun onMoveTrackingTouch(progress: Int) {
                mDatabind.videoSeekbar.progress = progress
                // Progress is treated as a percentage of duration. Example: progress 25 with
                // duration 80000 ms shows 20000 ms as the current time.
                mDatabind.includeSbTime.tvSeekCurrent2.text = CommonUtil.stringForTime(progress*mDatabind.video.duration/100)
                mDatabind.includeSbTime.tvSeekTotal2.text = CommonUtil.stringForTime(mDatabind.video.duration)
            }
            override fun onStartTrackingTouch() {
                mDatabind.video.onStartTrackingTouch(mDatabind.videoSeekbar)
                mDatabind.includeSbTime.layoutSeekTime.visibility = VISIBLE
            }
            override fun onStopTrackingTouch() {
                mDatabind.video.onStopTrackingTouch(mDatabind.videoSeekbar)
                mDatabind.includeSbTime.layoutSeekTime.visibility = GONE
            }
        })
    }

    override fun initView() {
        super.initView()

        mDatabind.video.needShowWifiTip = false

        val isLoop:Boolean

        // The value is read with !!, so a missing setting throws. Auto next forces looping off and
        // keeps the player from releasing on completion.
        val autoPlayNext = CacheSDK.get("picture_next",Boolean::class.java)!!
        if(autoPlayNext){
            isLoop = false
            //无限循环
            mDatabind.video.setLooping(isLoop)
            //播放完成后是否不释放
            mDatabind.video.mNotReleaseWhenComplete = true //自动播放下一条
        }else{
            // Without auto next, looping follows its own stored setting and the player releases on
            // completion.
            isLoop = CacheSDK.get("video_loop_play",Boolean::class.java)!!
            //无限循环
            mDatabind.video.setLooping(isLoop)
            //播放完成后是否不释放
            mDatabind.video.mNotReleaseWhenComplete = false
        }

        //是否自动播放
        val isAutoPlay = CacheSDK.get("video_auto_play",Boolean::class.java)!!
        // Only a true setting is applied, so false leaves the player's default.
        if(isAutoPlay){
            mDatabind.video.isAutoPlay = true
        }

        // Posted so the bar is measured first. Example: a 130 px navigation bar with 7dp at 21 px
        // gives a 109 px margin, and a 150 px bar then starts at translationY 259, fully off
        // screen.
        mDatabind.llBottom.post{
            navigationHeight =  if(DisplayUtils.isNavigationBarExist(mActivity)) DisplayUtils.getNavigationHeight(context) - DisplayUtils.dip2px(7F) else 0
            val params = mDatabind.llBottom.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = navigationHeight
            mDatabind.llBottom.layoutParams = params

            translationY  = mDatabind.llBottom.height + navigationHeight
            mDatabind.llBottom.translationY = translationY.toFloat()
        }
    }

    /***启动动画加封面 */
    open fun setThumb2() {
        // The second thumbnail is set only after drag status 1 has been cached.
        if(isOpen()){
            var thumbnail = QiniuUtils.getVideoCover(url)
            if(TextUtils.isEmpty(thumbnail)){
                thumbnail = url!!
            }
            mDatabind.video.setThumb2(thumbnail)
        }
    }

    /***是否开启 */
    private fun isOpen():Boolean{
        val status = CacheTemporarySDK.get("IApp_Temp_picture_drag_status",Int::class.java)
        // A missing status counts as not open.
        return status!=null && status==1
    }

    override fun onLazyLoad() {

    }

    /**
     * Fragment order calls onDestroyView, and with it resetVideo, before this final release.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.video.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resetVideo()
    }

    override fun onPause() {
        super.onPause()
        if (TextUtils.isEmpty(url)) return
        // Without background play, leaving the screen pauses and resets the speed to 1.
        val isBg = CacheSDK.get("video_bg_play",Boolean::class.java)!!
        if(!isBg){
            pauseVideo()
        }
    }

    private fun startAutoPlay(){
        // Playback never starts before drag status 1 is cached, and an already playing video is
        // not restarted.
        if(!isOpen()) return
        //是否自动播放
        val isPlay = CacheSDK.get("video_auto_play",Boolean::class.java)!!
        if(isPlay){
            if(!mDatabind.video.isInPlayingState){
                mDatabind.video.startPlayLogic()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the page retries auto play and refreshes the second thumbnail when open.
        if (url.isNullOrEmpty()) return
        startAutoPlay()
        //开启拖动情况下预览封面
        if(isOpen()){
            setThumb2()
        }
    }

}
