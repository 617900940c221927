/*
 * Binds a BookBean and key to the book list item, like the second book holder, and also hides the
 * divider under the last row.
 */
package com.module.cloud.adapter.holder

import android.view.View
import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.R
import com.module.cloud.adapter.BookAdapter
import com.module.cloud.bean.BookBean
import com.module.cloud.databinding.CloudItemBookBinding

class BookHolder(parent: ViewGroup) : BaseViewHolder<BookBean, CloudItemBookBinding>(parent) {

    override fun initView() {
        super.initView()
        mDatabind.setDefaultIcon(context.getDrawable(R.drawable.cloud_icon_other))
    }

    override fun convert(bean: BookBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.key = if (adapter is BookAdapter) (adapter as BookAdapter).key ?: "" else ""
        mDatabind.executePendingBindings()

        // Only the last item has position equal to data size minus one, e.g. position 4 of 5
        // items, so its line becomes INVISIBLE and keeps its space; every other row shows the
        // line.
        mDatabind.vLine.visibility =
            if (position == adapter.data.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
