/*
 * Sortable tab row that binds a HomeTagBean and flags whether the row sits at position 0. It
 * registers clicks on the name, top and drag icons, and pressing the drag handle puts the owning
 * DragAdapter into edit mode.
 */
package com.module.my.adapter.holder

import android.view.MotionEvent
import android.view.ViewGroup
import com.module.base.adapter.drag.DragAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.app.bean.HomeTagBean
import com.module.my.R
import com.module.my.databinding.MyItemBottomTagSortBinding

class BottomTabSortHolder(parent: ViewGroup) :
    BaseViewHolder<HomeTagBean, MyItemBottomTagSortBinding>(parent) {


    override fun initView() {
        super.initView()
        addOnClickListener(R.id.tv_name)
        addOnClickListener(R.id.iv_top)
        addOnClickListener(R.id.iv_drag)
        mDatabind.ivDrag.setOnTouchListener { view, event ->
            val adapter = getAdapter()
            // Only ACTION_DOWN enters edit mode, and only when the adapter is a DragAdapter.
            if (event.action == MotionEvent.ACTION_DOWN && adapter is DragAdapter<*>) {
                adapter.enterEdit()//进入编辑模式
            }
            // Returning false leaves the touch unconsumed, so the drag icon's other touch and
            // click handling still runs.
            false
        }
    }

    override fun convert(bean: HomeTagBean, position: Int) {
        mDatabind.bean = bean
        // Only the first row is marked as top: position 0 gives true, position 1 gives false.
        mDatabind.isTop = position == 0
        mDatabind.executePendingBindings()
    }
}
