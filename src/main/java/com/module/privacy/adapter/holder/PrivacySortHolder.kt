/*
 * Binds a sort option into a row, showing the arrow only for the selected option with its image
 * taken from bean.res.
 */
package com.module.privacy.adapter.holder

import android.view.View
import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.privacy.bean.Sort
import com.module.privacy.databinding.PcyItemSortBinding

class PrivacySortHolder(parent: ViewGroup) : BaseViewHolder<Sort, PcyItemSortBinding>(parent) {

    override fun convert(bean: Sort, position: Int) {
        mDatabind.bean = bean
        mDatabind.vip = bean.vip
        mDatabind.executePendingBindings()
        mDatabind.ivArrow.visibility = if (bean.select) View.VISIBLE else View.GONE
        mDatabind.ivArrow.setImageResource(bean.res)
    }
}
