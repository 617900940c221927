/*
 * Shows one bookmark in a list row by handing the bean to the row's data binding.
 */
package com.module.web.adapter

import android.view.ViewGroup

import com.module.app.base.BaseViewModel
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.web.bean.WebBookMarkBean
import com.module.web.databinding.WebItemBookmarkBinding

/**
 * 内容说明：收藏
 */
class WebBookMarkHolder(parent: ViewGroup) :
    BaseVmViewHolder<WebBookMarkBean, BaseViewModel, WebItemBookmarkBinding>(parent) {

    override fun convert(bean: WebBookMarkBean, position: Int) {
        mDatabind.bean = bean
        // Applies the binding at once so a recycled row shows this bean right away.
        mDatabind.executePendingBindings()
    }

}
