/*
 * Binds one diary picture cell. single is true only when the owning adapter has exactly one item,
 * and the binding is flushed at once.
 */
package com.module.cloud.adapter.holder.home2

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.databinding.CloudItemHomeTimeDiaryPictureBinding

class HomeTimeDiaryPictureHolder(parent: ViewGroup) :
    BaseViewHolder<DiaryPictureBean, CloudItemHomeTimeDiaryPictureBinding>(parent) {
    override fun convert(bean: DiaryPictureBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.single = adapter.itemCount == 1
        mDatabind.executePendingBindings()
    }

}
