/*
 * Binds one picture cell with the bean, isFirst for position 0, and isLast when the position
 * equals the adapter's lastPosition, then flushes the binding at once.
 */
package com.module.cloud.adapter.holder.home

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.databinding.CloudItemHomePictureBinding
import com.module.privacy.bean.PictureBaseBean

class HomePictureHolder(parent: ViewGroup) :
    BaseViewHolder<PictureBaseBean, CloudItemHomePictureBinding>(parent) {
    override fun convert(bean: PictureBaseBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.isFirst = position == 0
        mDatabind.isLast = position == adapter.lastPosition
        mDatabind.executePendingBindings()
    }

}
