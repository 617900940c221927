/*
 * Binds one playback-speed option: it shows the formatted speed with an "x" suffix and marks the
 * row selected from the bean.
 */
package com.module.app.adapter.holder

import android.view.ViewGroup
import com.module.app.bean.VideoSpeed
import com.module.app.databinding.AppItemPopVideoSpeedBinding
import com.module.base.base.adapter.BaseViewHolder
import java.text.DecimalFormat

class VideoSpeedHolder(parent: ViewGroup) : BaseViewHolder<VideoSpeed, AppItemPopVideoSpeedBinding>(parent) {

    /**
     * "0.0#" keeps one or two decimals, so 1 shows as "1.0" and 1.25 as "1.25".
     */
    private val df: DecimalFormat by lazy {
        DecimalFormat("0.0#")
    }

    override fun convert(bean: VideoSpeed, position: Int) {
        mDatabind.tvName.text="${df.format(bean.speed)} x"
        mDatabind.tvName.isSelected=bean.isSelect
    }
}
