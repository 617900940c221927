/*
 * Binds one cloud picture cell, with single true only when the owning adapter holds exactly one
 * item; executePendingBindings applies both values at once instead of on the next frame.
 */
package com.module.cloud.adapter.holder.home2

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.databinding.CloudItemHomeTimeCloudPictureBinding

class HomeTimeCloudPictureHolder(parent: ViewGroup) :
    BaseViewHolder<CloudPictureBean, CloudItemHomeTimeCloudPictureBinding>(parent) {
    override fun convert(bean: CloudPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.single = adapter.itemCount == 1
        mDatabind.executePendingBindings()
    }
}
