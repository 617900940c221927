/*
 * Drag-to-reorder adapter for HomeTagBean tabs, where every row is a BottomTabSortHolder. It
 * passes the base class's drag callbacks on to an optional dragListener. A drag start vibrates the
 * device for 100 ms first. A drag end closes the edit mode that the holder's drag handle opened.
 */
package com.module.my.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.app.bean.HomeTagBean
import com.module.app.utils.CommonAppUtils
import com.module.base.adapter.drag.DragAdapter
import com.module.base.base.adapter.BaseNewViewHolder
import com.module.my.adapter.holder.BottomTabSortHolder

/**
 * 底部tab排序
 */
class BottomTabSortAdapter(recyclerView: RecyclerView) :
    DragAdapter<HomeTagBean>(recyclerView) {

    override fun onCreateNewViewHolder(parent: ViewGroup, viewType: Int): BaseNewViewHolder<*> {
        return BottomTabSortHolder(parent)
    }

    override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {
        // Edit mode is closed before the listener is told, so onEndDrag on the listener runs after
        // edit mode has ended.
        closeEdit()//自动关闭编辑模式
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
        // Vibration comes before the listener call, so the feedback fires even when dragListener
        // is null.
        CommonAppUtils.vibrator(viewHolder.itemView.context, 100L)
        dragListener?.onStarDrag(viewHolder)
    }

    // 监听器
    var dragListener: DragListener? = null

    /**
     * Returning false for every position means any row, including the first, can be picked up and
     * moved.
     */
    override fun isNotDragPosition(position: Int): Boolean {
        return false
    }

    // 拖拽回调，方法均有空的默认实现
    interface DragListener {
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

        fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {}
    }
}
