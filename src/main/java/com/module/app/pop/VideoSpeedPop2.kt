/*
 * Shows a right-side drawer listing eight playback speeds, from 3x down to 0.25x, with the row
 * equal to the current speed marked as selected. The static show builds the drawer through XPopup.
 * onCreate fills the list, and a tap publishes the chosen speed on VideoSharedFlow.speedSharedFlow
 * and closes the drawer.
 */
package com.module.app.pop

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.module.app.R
import com.module.app.adapter.holder.VideoSpeedHolder
import com.module.app.bean.VideoSpeed
import com.module.app.video.bus.VideoSharedFlow
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.RecycleViewUtil
import com.module.frame.ext.postEvent

class VideoSpeedPop2(context: Context, private val defaultSpeed: Float) : DrawerPopupView(context) {

    /**
     * Looked up lazily because the view exists only once the layout from getImplLayoutId is
     * inflated; the !! throws if that layout has no recyclerview id.
     */
    val recyclerview by lazy { findViewById<RecyclerView>(R.id.recyclerview)!! }
    private val adapter = object : BaseAdapter() {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VideoSpeed, *> {
            return VideoSpeedHolder(parent)
        }
    }

    private fun getVideoSpeed(speed: Float): VideoSpeed {
        return VideoSpeed().apply {
            this.speed = speed
            // This is an exact float comparison: a default of 1.25f marks the 1.25f row, but a
            // value such as 1.1f matches none of the eight rows, so no row is shown as selected.
            this.isSelect = defaultSpeed == speed
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_pop_video_speed2
    }

    override fun onCreate() {
        super.onCreate()

        recyclerview.layoutManager = RecycleViewUtil.getLinear(context)
        adapter.bindToRecyclerView(recyclerview)
        val list = arrayListOf<VideoSpeed>()
        list.add(getVideoSpeed(3f))
        list.add(getVideoSpeed(2f))
        list.add(getVideoSpeed(1.5f))
        list.add(getVideoSpeed(1.25f))
        list.add(getVideoSpeed(1f))
        list.add(getVideoSpeed(0.75f))
        list.add(getVideoSpeed(0.5f))
        list.add(getVideoSpeed(0.25f))
        adapter.setNewData(list)
        adapter.setOnItemClickListener(object : BaseNewAdapter.OnItemClickListener<VideoSpeedHolder, VideoSpeed> {
            override fun onItemClick(holder: VideoSpeedHolder, bean: VideoSpeed) {
                // The speed goes out through the shared flow rather than a callback, so whatever
                // collects speedSharedFlow is what applies it.
                postEvent(lifecycleScope, VideoSharedFlow.speedSharedFlow, bean.speed)
                dismiss()
            }
        })
    }

    companion object {
        fun show(context: Context?, speed: Float) {
            if (context == null) return
            val view = XPopup.Builder(context)
                .enableDrag(false)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .asCustom(VideoSpeedPop2(context, speed)) as VideoSpeedPop2
            view.show()
        }
    }
}
