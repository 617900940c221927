/*
 * Edits the home screen's bottom tabs: each row can be renamed, moved to the top or dragged into a
 * new order, and the whole set can be restored. Clicks on a row's child views are routed by view
 * id in initListener. Both move-to-top and the end of a drag pass the adapter's full list to
 * mViewModel.updateTab, while renames go through modifyName. Renaming and moving to the top
 * require chekVip to pass. Loading ignores paging and asks the view model for the whole list.
 */
package com.module.my.view

import androidx.recyclerview.widget.RecyclerView

import com.module.app.base.BaseListActivity
import com.module.app.bean.HomeTagBean
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.widget.keyboard.InputBuilder
import com.module.app.widget.keyboard.InputConfirmDialog
import com.module.base.utils.ToastUtils
import com.module.my.R
import com.module.my.adapter.BottomTabSortAdapter
import com.module.my.databinding.MyBottomTagSortBinding
import com.module.my.model.BottomTabSortViewModel

import java.util.Collections

class BottomTabSortActivity : BaseListActivity<BottomTabSortViewModel, MyBottomTagSortBinding, BottomTabSortAdapter>() {

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        // The item is checked to be a HomeTagBean before any view id is handled, so other item
        // types are ignored.
        adapter.setOnItemOtherClickListener { holder, view, t ->
            if (t is HomeTagBean) {
                when (view.id) {
                    R.id.tv_name, R.id.iv_top -> {
                        if (view.id == R.id.tv_name) {
                            if (!CommonAppUtils.chekVip(context)) return@setOnItemOtherClickListener
                            val titleDialog = InputConfirmDialog.Builder(context)
                                    .setTitle("重命名")
                                    .setEditHint("请输入名称")
                                    .setEditText(t.name)
                                    .setConfirmButton(R.string.confirm)
                                    .setMaxLength(8)
                                    .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                                        override fun onClick(dialog: InputConfirmDialog, text: String) {
                                            // An empty name shows a toast and keeps the dialog
                                            // open. A non-empty name, capped at 8 characters by
                                            // setMaxLength, hides the dialog and is saved through
                                            // modifyName.
                                            if (text.isEmpty()) {
                                                ToastUtils.showShort("名称不能为空")
                                                return
                                            }
                                            dialog.hide()
                                            mViewModel.modifyName(text, t)
                                        }
                                    }).show()
                        } else {
                            if (!CommonAppUtils.chekVip(context)) return@setOnItemOtherClickListener
                            // Swaps rather than shifts: with [A, B, C, D] and C at position 2, the
                            // list becomes [C, B, A, D], and that whole list is then saved.
                            Collections.swap(adapter.getData(), holder.curPosition, 0)
                            adapter.notifyItemMoved(holder.curPosition, 0)
                            adapter.notifyItemRangeChanged()
                            mViewModel.updateTab(adapter.getData())
                        }
                    }
                    R.id.iv_drag -> {
                        // Tapping the handle only explains that a long press is needed to drag.
                        CommonPop.Builder(context).setContent("请长按此按钮才能拖地排序").show()
                    }
                }
            }
        }
        adapter.dragListener = object : BottomTabSortAdapter.DragListener {
            override fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {
                // For a user who fails chekVip, the adapter is fully rebound when a drag starts.
                if (!CommonAppUtils.chekVip(context)) {
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onEndOffset(holder: RecyclerView.ViewHolder, startX: Float, startY: Float, endX: Float, endY: Float, isActive: Boolean) {
                super.onEndOffset(holder, startX, startY, endX, endY, isActive)
            }

            override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {
                super.onEndDrag(viewHolder)
                // Whatever order the adapter holds after the drop is saved as a whole.
                mViewModel.updateTab(adapter.getData())
            }
        }
    }

    override fun initView() {
        super.initView()
        setCommonTitle("首页底部栏编辑")
    }

    //点击恢复
    fun onClickRestore() {
        // The restore runs only after the user confirms in the popup.
        CommonPop.Builder(context).setContent("是否恢复原来的名称、排序")
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener { mViewModel.restore(true) }
                .show()
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // The page, size and refresh arguments are ignored; the full list is requested every time.
        mViewModel.getData()
    }

    override fun createAdapter(): BottomTabSortAdapter {
        return BottomTabSortAdapter(recyclerview)
    }
}
