/*
 * Binds a date header for a group of pictures. It formats the header time relative to now and
 * requests a shared location for the group when the header has none yet.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.module.app.utils.TimeUtils
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.privacy.bean.PictureTitleDate
import com.module.privacy.databinding.PcyItemPictrueDateTitleBinding
import com.module.privacy.model.PictureHolderViewModel

class PictureTitleDateHolder(parent: ViewGroup) :
    BaseVmViewHolder<PictureTitleDate, PictureHolderViewModel, PcyItemPictrueDateTitleBinding>(parent) {

    override fun convert(bean: PictureTitleDate, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        // Branches are checked in order. Zero means an unknown time. The same calendar day shows
        // "今天" (today). The same year shows month and day. Any older time shows year, month and
        // day, so the year appears only when it differs from the current one.
        when {
            bean.time == 0L -> {
                mDatabind.tvName.text = "未知"
            }
            TimeUtils.isSameDay(bean.time,System.currentTimeMillis()) -> {
                mDatabind.tvName.text = "今天"
            }
            TimeUtils.isSameYear(bean.time,System.currentTimeMillis()) -> {
                mDatabind.tvName.text = TimeUtils.getDate(bean.time, "MM月dd日")
            }
            else -> {
                mDatabind.tvName.text = TimeUtils.getDate(bean.time, "yyyy年MM月dd日")
            }
        }
        getLocation(bean)
    }

    /**
     * The view model receives the adapter and curPosition, so it can update this header. The
     * request is skipped once a location is present.
     */
    private fun getLocation(bean: PictureTitleDate){
        if (bean.location.isNullOrEmpty()){
            mViewModel.getSameLocation(bean,adapter,curPosition)
        }
    }
}
