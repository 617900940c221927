/*
 * Binds a BookBean and a search key to the second book item layout, with a fallback icon set once
 * when the holder is created.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.R
import com.module.cloud.adapter.BookAdapter
import com.module.cloud.bean.BookBean
import com.module.cloud.databinding.CloudItemBook2Binding

class Book2Holder(parent: ViewGroup) : BaseViewHolder<BookBean, CloudItemBook2Binding>(parent) {

    override fun initView() {
        super.initView()
        // Set in initView rather than convert, so it is applied once per holder and not on every
        // rebind.
        mDatabind.setDefaultIcon(context.getDrawable(R.drawable.cloud_icon_other))
    }

    override fun convert(bean: BookBean, position: Int) {
        mDatabind.bean = bean
        // The key comes from the owning BookAdapter; any other adapter, or a null key there, gives
        // an empty string.
        mDatabind.key = if (adapter is BookAdapter) (adapter as BookAdapter).key ?: "" else ""
        mDatabind.executePendingBindings()
    }
}
