/*
 * Binds a PretendPasswordBean to its row layout through data binding. executePendingBindings
 * pushes the values into the views right away rather than deferring them.
 */
package com.module.my.adapter.holder

import android.view.ViewGroup
import com.module.app.bean.PretendPasswordBean
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.databinding.MyItemPretendPasswordBinding

/**
 * 伪装密码
 */
class PretendPasswordHolder(parent: ViewGroup) :
    BaseViewHolder<PretendPasswordBean, MyItemPretendPasswordBinding>(parent) {
    override fun convert(bean: PretendPasswordBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
    }
}
