/*
 * Picture list adapter that maps each of the six base view types to its own holder. It treats
 * title and empty rows as fixed, on top of the base rule for single and child-folder rows.
 */
package com.module.privacy.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.privacy.adapter.holder.ChildFolderHolder
import com.module.privacy.adapter.holder.PictureEmptyHolder
import com.module.privacy.adapter.holder.PictureHolder
import com.module.privacy.adapter.holder.PictureHolder2
import com.module.privacy.adapter.holder.PictureTitleDateHolder
import com.module.privacy.adapter.holder.PictureTitleHolder

open class PictureAdapter(recyclerView: RecyclerView) : PictureBaseAdapter(recyclerView) {
    /**
     * Example: TYPE_EMPTY (-2) returns true here, while TYPE_DOUBLE (1) reaches
     * PictureBaseAdapter, matches neither case there and is left to DragMultiAdapter.
     */
    override fun isFixedViewType(type: Int): Boolean {
        return when (type) {
            TYPE_DATE_TITLE -> true
            TYPE_TITLE -> true
            TYPE_EMPTY->true
            else -> super.isFixedViewType(type)
        }
    }

    /**
     * Accepts the same three types as isFixedViewType; every other type is answered by the base
     * isFixedViewType.
     */
    override fun isFixedViewType2(type: Int): Boolean {
        return when (type) {
            TYPE_DATE_TITLE -> true
            TYPE_TITLE -> true
            TYPE_EMPTY ->true
            else -> super.isFixedViewType(type)
        }
    }

    override fun onCreateMultiViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, *>? {
        // Any type outside the six, such as 4, gets an EmptyHolder rather than null.
        return when (viewType) {
            TYPE_SINGLE ->{
                PictureHolder(parent)
            }
            TYPE_DOUBLE ->{
                PictureHolder2(parent)
            }
            TYPE_DATE_TITLE ->{
                PictureTitleDateHolder(parent)
            }
            TYPE_TITLE -> {
                PictureTitleHolder(parent)
            }
            TYPE_CHILD_FOLDER->{
                ChildFolderHolder(parent)
            }
            TYPE_EMPTY->{
                PictureEmptyHolder(parent)
            }
            else -> EmptyHolder(parent)
        }
    }

    /**
     * Snapshots of the base constants, taken at class init, so callers can use the short names on
     * this class.
     */
    companion object{
        var TYPE_SINGLE=PictureBaseAdapter.TYPE_SINGLE
        var TYPE_DOUBLE=PictureBaseAdapter.TYPE_DOUBLE
        var TYPE_DATE_TITLE=PictureBaseAdapter.TYPE_DATE_TITLE
        var TYPE_TITLE=PictureBaseAdapter.TYPE_TITLE
        var TYPE_CHILD_FOLDER=PictureBaseAdapter.TYPE_CHILD_FOLDER
        var TYPE_EMPTY=PictureBaseAdapter.TYPE_EMPTY
    }

}
