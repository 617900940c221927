/*
 * Binds a DiaryBean to a home diary row and applies the bindings immediately, so a recycled row
 * does not show the previous entry.
 */
package com.module.cloud.adapter.holder.home

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.bean.DiaryBean
import com.module.cloud.databinding.CloudItemHomeDiaryBinding

class HomeDiaryHolder(parent: ViewGroup) :
    BaseViewHolder<DiaryBean, CloudItemHomeDiaryBinding>(parent) {

    override fun convert(bean: DiaryBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
    }
}
