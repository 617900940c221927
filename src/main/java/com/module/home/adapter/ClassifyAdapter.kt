/*
 * Builds a holder for each row by its view type: title rows get a ClassifyTitleHolder, content
 * rows a ClassifyHolder, and any other type falls back to an EmptyHolder.
 */
package com.module.home.adapter

import android.view.ViewGroup

import com.module.base.base.adapter.BaseMultiAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.home.adapter.holder.ClassifyHolder
import com.module.home.adapter.holder.ClassifyTitleHolder

class ClassifyAdapter : BaseMultiAdapter() {

    override fun onCreateMultiViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return if (viewType == TYPE_TITLE) {
            ClassifyTitleHolder(parent)
        } else if (viewType == TYPE_CONTENT) {
            ClassifyHolder(parent)
        } else {
            EmptyHolder(parent)
        }
    }

    /**
     * The beans' getItemType returns these values, so they must stay distinct and match the
     * branches above for each row to reach its holder.
     */
    companion object{
        var TYPE_TITLE = 1
        var TYPE_CONTENT = 2
    }

}
