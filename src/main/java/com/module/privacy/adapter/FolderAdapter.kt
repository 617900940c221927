/*
 * Folder list adapter that builds holders by view type and adds both title types to the fixed set
 * it inherits from PictureBaseAdapter.
 */
package com.module.privacy.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.privacy.adapter.holder.FolderTitleHolder
import com.module.privacy.adapter.holder.PrivacyFolder2Holder
import com.module.privacy.adapter.holder.PrivacyFolderHolder

/**
 * isChildFolder is passed only to the TYPE_DOUBLE holder.
 */
class FolderAdapter(recyclerView: RecyclerView, private val isChildFolder: Boolean = false) : PictureBaseAdapter(recyclerView) {
    /**
     * Example: type 3 returns true here, and type 0 falls through to the base, which also returns
     * true.
     */
    override fun isFixedViewType(type: Int): Boolean {
        return when(type){
            TYPE_DATE_TITLE->true
            TYPE_TITLE->true
            else->super.isFixedViewType(type)
        }
    }

    override fun isFixedViewType2(type: Int): Boolean {
        return when(type){
            TYPE_DATE_TITLE->true
            TYPE_TITLE->true
            else->super.isFixedViewType(type)
        }
    }

    override fun onCreateMultiViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *> {
        // TYPE_DATE_TITLE counts as fixed above but has no holder here, so it gets EmptyHolder
        // like any unknown type.
        return when {
            viewType == TYPE_SINGLE -> PrivacyFolderHolder(parent)
            viewType == TYPE_DOUBLE -> PrivacyFolder2Holder(parent,isChildFolder)
            viewType == PictureBaseAdapter.TYPE_TITLE -> FolderTitleHolder(parent)
            else -> EmptyHolder(parent)
        }
    }

    /**
     * These are copied from the base values once, at class init, so later changes on either side
     * are not mirrored.
     */
    companion object{
       var TYPE_SINGLE=PictureBaseAdapter.TYPE_SINGLE
       var TYPE_DOUBLE=PictureBaseAdapter.TYPE_DOUBLE
       var TYPE_DATE_TITLE=PictureBaseAdapter.TYPE_DATE_TITLE
       var TYPE_TITLE=PictureBaseAdapter.TYPE_TITLE
    }
}
