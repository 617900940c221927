/*
 * Binds a ProblemBean to the common-questions row. executePendingBindings applies the binding at
 * once rather than on the next frame.
 */
package com.module.my.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.bean.ProblemBean
import com.module.my.databinding.MyItemProblemBinding

/**
 * 常见问题
 */
class ProblemHolder(parent: ViewGroup) :
    BaseViewHolder<ProblemBean, MyItemProblemBinding>(parent) {

    override fun convert(bean: ProblemBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
    }
}
