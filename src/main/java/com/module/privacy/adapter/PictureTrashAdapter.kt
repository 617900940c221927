/*
 * Trash adapter that builds trash holders only for single and double rows, leaving the base
 * fixed-type and drag rules unchanged.
 */
package com.module.privacy.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.privacy.adapter.holder.PictureTrashHolder
import com.module.privacy.adapter.holder.PictureTrashHolder2

class PictureTrashAdapter(recyclerView: RecyclerView) : PictureBaseAdapter(recyclerView) {
    override fun onCreateMultiViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *>? {
        // Title, child-folder and empty types all fall back to EmptyHolder.
        return when (viewType) {
            TYPE_SINGLE -> PictureTrashHolder(parent)
            TYPE_DOUBLE -> PictureTrashHolder2(parent)
            else -> EmptyHolder(parent)
        }
    }
}
