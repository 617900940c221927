/*
 * Shared base for the picture adapters. It marks header and footer positions as not draggable and
 * forwards drag start, offset and end events to an optional listener. It also holds the view type
 * numbers that the subclasses copy.
 */
package com.module.privacy.adapter

import androidx.recyclerview.widget.RecyclerView

import com.module.base.adapter.drag.DragMultiAdapter

abstract class PictureBaseAdapter(recyclerView: RecyclerView) : DragMultiAdapter(recyclerView) {
    var spanCount = 0
    var isChoose: Boolean = false
    /**
     * When this is null, drag callbacks are dropped.
     */
    var dragListener: DragListener? = null
    var key: String? = null
    var isTips:Boolean=false

    /**
     * Example: with 2 headers, 5 items and a footer, positions 0, 1 and 7 onward return true;
     * without a footer, only header positions return true.
     */
    override fun isNotDragPosition(position: Int): Boolean {
        if (headerLayoutCount!=0&&position<headerLayoutCount) {
            return true
        }
        if (footerLayoutCount != 0){
            if (headerLayoutCount!=0&&position>=data.size+headerLayoutCount) {
                return true
            }
            if (headerLayoutCount==0&&position>=data.size) {
                return true
            }
        }
        return false
    }

    override fun isFixedViewType(type: Int): Boolean {
        // Single and child-folder rows count as fixed here; other types are passed to
        // DragMultiAdapter.
        when (type) {
            TYPE_SINGLE -> {
                return true
            }
            TYPE_CHILD_FOLDER->{
                return true
            }
        }
        return super.isFixedViewType(type)
    }

    override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {
        dragListener?.onEndDrag(viewHolder)
    }

    override fun onEndOffset(
        viewHolder: RecyclerView.ViewHolder,
        mTouchX: Float,
        mTouchY: Float,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        dragListener?.onEndOffset(viewHolder, mTouchX, mTouchY, dX, dY, isCurrentlyActive)
    }

    override fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {
        dragListener?.onStarDrag(viewHolder)
    }

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    interface DragListener{
        fun onStarDrag(viewHolder: RecyclerView.ViewHolder){}
        fun onEndDrag(viewHolder: RecyclerView.ViewHolder){}
        fun onEndOffset(
            viewHolder: RecyclerView.ViewHolder,
            mTouchX: Float,
            mTouchY: Float,
            dX: Float,
            dY: Float,
            isCurrentlyActive: Boolean
        ){}
    }

    /**
     * These are mutable values; each subclass copies them into its own companion when that
     * companion is initialised.
     */
    companion object {
        var TYPE_SINGLE: Int= 0
        var TYPE_DOUBLE: Int = 1
        var TYPE_DATE_TITLE: Int = 2
        var TYPE_TITLE: Int = 3
        var TYPE_CHILD_FOLDER: Int = -1
        var TYPE_EMPTY:Int=-2
    }

}
