/*
 * Shows one 'more' menu entry by binding the entry, a bookmark flag and the page bean that the
 * holder keeps.
 */
package com.module.web.adapter

import android.view.ViewGroup

import com.module.app.base.BaseViewModel
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.web.bean.MoreBean
import com.module.web.bean.WebBean
import com.module.web.databinding.WebItemMoreBinding

/**
 * 内容说明：更多
 */
class WebMoreHolder(parent: ViewGroup, var webBean: WebBean) :
    BaseVmViewHolder<MoreBean, BaseViewModel, WebItemMoreBinding>(parent) {

    override fun convert(bean: MoreBean, position: Int) {
        mDatabind.bean = bean
        // types 2 and 3 are the bookmark-related entries
        mDatabind.isAddBookMark = bean.type == 2 || bean.type == 3
        // The page bean comes from the constructor, so every row built with one WebBean binds to
        // that same page.
        mDatabind.webBean = webBean
        mDatabind.executePendingBindings()
    }

}
