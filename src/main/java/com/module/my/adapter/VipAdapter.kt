/*
 * Multi-type adapter for a VIP screen that chooses a holder from the view type: type 1 builds a
 * title row and type 2 a content row.
 */
package com.module.my.adapter

import android.view.ViewGroup
import com.module.base.base.adapter.BaseMultiAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.my.adapter.holder.vip.VipContentHolder
import com.module.my.adapter.holder.vip.VipTitleHolder

class VipAdapter : BaseMultiAdapter() {


    companion object {
        const val type_title = 1
        const val type_content = 2
    }

    override fun onCreateMultiViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *> {
        // Any other view type, such as 0 or 3, gets an EmptyHolder instead of throwing.
        return when (viewType) {
            type_title -> {//标题
                VipTitleHolder(parent)
            }
            type_content -> {//正文
                VipContentHolder(parent)
            }
            else -> {
                EmptyHolder(parent)
            }
        }
    }
}
