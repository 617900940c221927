/*
 * Drives a draggable image list: setEdit switches edit mode, refreshes BookImageHolder rows and
 * appends or strips a trailing AddImageBean entry. onCreateMultiViewHolder maps view types -3, -4
 * and -5 to add, book-image and diary-image holders. isNotDragPosition keeps headers, footers and
 * the add entry from being dragged. The base adapter's drag callbacks are forwarded to an optional
 * DragListener.
 */
package com.module.cloud.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.base.adapter.drag.DragMultiAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.cloud.adapter.holder.AddImageHolder
import com.module.cloud.adapter.holder.BookImageHolder
import com.module.cloud.adapter.holder.DiaryImageHolder
import com.module.cloud.bean.AddImageBean

/**
 *    desc   : 图片上传
 */
class AddImgAdapter(recyclerView: RecyclerView?) : DragMultiAdapter(recyclerView) {
    companion object {
        var TYPE_DIARY = 2;//日记
    }

    //    是否需要删除
    var isShowDel = false

    /**
     * 转变edit状态
     */
    fun setEdit(isEdit: Boolean) {
        isShowDel = isEdit

        //转变状态
        var i = 0
        // Walks data indices from 0 upward and fetches each position's holder from the base; only
        // BookImageHolder rows get setShowDel, and other holders are left unchanged.
        for (data in getData()) {
            val holder = getViewHolder(i++)
            if (holder is BookImageHolder) {
                holder.setShowDel()
            }
        }

        // Entering edit mode appends one AddImageBean at the end. Leaving it removes only the last
        // item, and only if that item is an AddImageBean, so the add entry has to stay last.
        if (isEdit) {
            //增加一个添加按钮
            addData(listOf(AddImageBean()))
        } else {
            //删除添加按钮
            if (getData().isNullOrEmpty()) return
            if (getData()[getData().size - 1] is AddImageBean) {
                remove(getData().size - 1)
            }
        }
    }

    override fun onCreateMultiViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return when (viewType) {
            -3 -> {
                AddImageHolder(parent)
            }
            -4 -> {
                BookImageHolder(parent)
            }
            -5 -> {
                DiaryImageHolder(parent)
            }
            else -> {
                EmptyHolder(parent)
            }
        }
    }

    /**
     * Example with 1 header, 3 data items and a footer: position 0 is the header and position 4 (3
     * + 1) is the footer, so both are blocked. Positions 1 to 3 are blocked only when their view
     * type is -3.
     */
    override fun isNotDragPosition(position: Int): Boolean {
        //头部和底部不拖拽
        if (headerLayoutCount != 0 && position < headerLayoutCount) {
            return true
        }
        if (footerLayoutCount != 0) {
            if (headerLayoutCount != 0 && position >= data.size + headerLayoutCount) {
                return true
            }
            if (headerLayoutCount == 0 && position >= data.size) {
                return true
            }
        }
        //添加按钮不允许拖拽
        return getItemViewType(position) == -3
    }


    /**
     * The empty default bodies let an implementer override only the callbacks it needs.
     */
    interface DragListener {
        fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {}
        fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {}
        fun onEndOffset(
            viewHolder: RecyclerView.ViewHolder,
            mTouchX: Float,
            mTouchY: Float,
            dX: Float,
            dY: Float,
            isCurrentlyActive: Boolean
        ) {
        }
    }

    /**
     * While this is null, the three drag overrides below do nothing.
     */
    var dragListener: DragListener? = null

    override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {
        if (dragListener != null) {
            dragListener!!.onEndDrag(viewHolder)
        }
    }

    override fun onEndOffset(
        viewHolder: RecyclerView.ViewHolder,
        mTouchX: Float,
        mTouchY: Float,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        if (dragListener != null) {
            dragListener!!.onEndOffset(
                viewHolder,
                mTouchX,
                mTouchY,
                dX,
                dY,
                isCurrentlyActive
            )
        }
    }

    override fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {
        if (dragListener != null) {
            dragListener!!.onStarDrag(viewHolder)
        }
    }
}
