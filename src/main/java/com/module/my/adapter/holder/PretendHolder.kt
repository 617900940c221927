/*
 * Binds a PretendAppBean to the app-info row through data binding. executePendingBindings applies
 * the values at once rather than on the next frame.
 */
package com.module.my.adapter.holder

import android.view.ViewGroup
import com.module.app.bean.PretendAppBean
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.databinding.MyItemAppInfoBinding

/**
 * 伪装App信息
 */
class PretendHolder(parent: ViewGroup) :
    BaseViewHolder<PretendAppBean, MyItemAppInfoBinding>(parent) {


    override fun convert(bean: PretendAppBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
    }
}
