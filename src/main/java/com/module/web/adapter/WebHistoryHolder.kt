/*
 * Shows one browsing-history entry in a list row by setting the bean on the row's data binding.
 */
package com.module.web.adapter

import android.view.ViewGroup

import com.module.app.base.BaseViewModel
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.web.bean.WebHistoryBean
import com.module.web.databinding.WebItemHistoryBinding

/**
 * 内容说明：浏览历史
 */
class WebHistoryHolder(parent: ViewGroup) :
    BaseVmViewHolder<WebHistoryBean, BaseViewModel, WebItemHistoryBinding>(parent) {

    override fun convert(bean: WebHistoryBean, position: Int) {
        mDatabind.bean = bean
        // Applies the binding at once so a recycled row shows this item right away.
        mDatabind.executePendingBindings()
    }

}
