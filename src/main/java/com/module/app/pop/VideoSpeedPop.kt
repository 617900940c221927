/*
 * A bottom popup lists eight fixed playback speeds, marks the one equal to the current speed, and
 * publishes the speed the user taps. show does nothing for a null context; otherwise it opens the
 * popup with drag turned off. In onCreate, getVideoSpeed turns each speed into a VideoSpeed item,
 * and the adapter renders the items through VideoSpeedHolder. A tap posts the item's speed to
 * VideoSharedFlow.speedSharedFlow and then dismisses the popup.
 */
package com.module.app.pop

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.module.app.R
import com.module.app.adapter.holder.VideoSpeedHolder
import com.module.app.bean.VideoSpeed
import com.module.app.video.bus.VideoSharedFlow
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.RecycleViewUtil
import com.module.frame.ext.postEvent

class VideoSpeedPop(context: Context, private val defaultSpeed: Float) :BottomPopupView(context){
    companion object {
        fun show(context: Context?, speed: Float) {
            context?.let {
                val videoSpeedPop =  XPopup.Builder(context)
                    .enableDrag(false)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true).asCustom(VideoSpeedPop(context, speed)) as VideoSpeedPop
                videoSpeedPop.show()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_pop_video_speed
    }

    /**
     * Looked up lazily, so it must not be used before onCreate inflates the layout.
     */
    val recyclerview: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerview)!!
    }

    /**
     * Every row, whatever its view type, gets a VideoSpeedHolder.
     */
    private val adapter = object : BaseAdapter() {

        override fun onCreateDefaultViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<VideoSpeed, *> {
            return VideoSpeedHolder(parent)
        }
    }

    private fun getVideoSpeed(speed:Float):VideoSpeed{
        val item = VideoSpeed()
        item.speed=speed
        // Floats are compared for exact equality: a defaultSpeed of 1.25f marks the 1.25 row,
        // while a value such as 1.3f matches no row, so nothing is marked.
        item.isSelect=defaultSpeed==speed
        return item
    }
    override fun onCreate() {
        super.onCreate()
        // The layout manager is set before the adapter is bound, so the list can lay out as soon
        // as data arrives.
        recyclerview.layoutManager = RecycleViewUtil.getLinear(context)
        adapter.bindToRecyclerView(recyclerview)
        val data = ArrayList<VideoSpeed>()
        // Speeds are listed from fastest to slowest, 3x down to 0.25x.
        data.add(getVideoSpeed(3f))
        data.add(getVideoSpeed(2f))
        data.add(getVideoSpeed(1.5f))
        data.add(getVideoSpeed(1.25f))
        data.add(getVideoSpeed(1f))
        data.add(getVideoSpeed(0.75f))
        data.add(getVideoSpeed(0.5f))
        data.add(getVideoSpeed(0.25f))
        adapter.setNewData(data)
        adapter.setOnItemClickListener(object :
            BaseNewAdapter.OnItemClickListener<VideoSpeedHolder, VideoSpeed> {
            override fun onItemClick(holder: VideoSpeedHolder, bean: VideoSpeed) {
                // The tapped speed is emitted in this popup's lifecycleScope, and the popup is
                // dismissed only afterwards.
                postEvent(lifecycleScope, VideoSharedFlow.speedSharedFlow, bean.speed)
                dismiss()
            }
        })
    }
}
