/*
 * Adapter for diary rows: TYPE_SINGLE builds a DiaryHolder, TYPE_DOUBLE builds a Diary2Holder and
 * any other type gets an EmptyHolder. TYPE_SINGLE is also reported as a fixed view type; every
 * other type follows the base rule.
 */
package com.module.cloud.adapter

import android.view.ViewGroup
import com.module.base.base.adapter.BaseMultiAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.cloud.adapter.holder.Diary2Holder
import com.module.cloud.adapter.holder.DiaryHolder

/**
 *    desc   : 日记
 */
class DiaryAdapter : BaseMultiAdapter() {
    /**
     * These are mutable and the when tests them in order, so they must stay distinct for the
     * TYPE_DOUBLE branch to be reachable.
     */
    companion object {
        var TYPE_SINGLE = 0

        var TYPE_DOUBLE = 1
    }

    var key: String? = null

    override fun isFixedViewType(type: Int): Boolean {
        if (TYPE_SINGLE == type) return true
        return super.isFixedViewType(type)
    }

    override fun onCreateMultiViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return when (viewType) {
            TYPE_SINGLE -> {
                DiaryHolder(parent)
            }
            TYPE_DOUBLE -> {
                Diary2Holder(parent)
            }
            else -> EmptyHolder(parent)
        }
    }
}
