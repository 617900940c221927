/*
 * Binds a BookBean into a home book row with a fallback icon, and keeps the included layout's
 * divider line invisible.
 */
package com.module.cloud.adapter.holder.home

import android.view.View
import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.R
import com.module.cloud.bean.BookBean
import com.module.cloud.databinding.CloudItemHomeBookBinding

class HomeBookHolder(parent: ViewGroup) : BaseViewHolder<BookBean, CloudItemHomeBookBinding>(parent) {

    override fun initView() {
        super.initView()
        // The default icon does not depend on the bean, so it is loaded once per holder instead of
        // on every bind.
        mDatabind.defaultIcon = context.getDrawable(R.drawable.cloud_icon_other)
    }

    override fun convert(bean: BookBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        // Runs after the bindings are applied, on every bind, so vLine of the included layout_10
        // stays invisible.
        mDatabind.layout_10.vLine.visibility = View.INVISIBLE
    }
}
