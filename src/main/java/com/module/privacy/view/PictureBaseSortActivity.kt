/*
 * A base screen for hand-sorting the pictures of one folder. It shows them in an editable grid
 * where items can be dragged, deleted, previewed, and mixed with custom title rows, and it saves
 * the order through the view model. The folder bean comes from the subclass and is shared with the
 * view model, which also drives the single or double row layout. A row-change flow rebuilds the
 * grid. The first non-empty refresh adds a header and, once per screen, shows a gesture guide and
 * then a base-sort chooser that triggers a new refresh.
 */
package com.module.privacy.view

import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.module.app.base.BaseListActivity
import com.module.app.bean.ListViewBean
import com.module.app.pop.input.InputConfirmPopup
import com.module.app.utils.CommonAppUtils
import com.module.app.widget.keyboard.InputBuilder
import com.module.app.widget.keyboard.InputConfirmDialog
import com.module.base.utils.CollectionUtil
import com.module.base.utils.CommonUtils
import com.module.base.utils.ParentDisableUtils
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.ToastUtils
import com.module.base.widget.recyclerview.NestVerticalRecyclerView
import com.module.frame.ext.observe
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureCustomTitle
import com.module.privacy.databinding.PcyActivitySortPictureBinding
import com.module.privacy.ext.updateRowPictureFlow
import com.module.privacy.model.PictureBaseSortViewModel
import com.module.privacy.popup.GestureLongGuidePopup
import com.module.privacy.popup.PrivacySortPopup

/**
 * B is the picture type handed to onPreview, and F is the folder type that subclasses supply.
 */
abstract class PictureBaseSortActivity<VM : PictureBaseSortViewModel<F, B>, DB : PcyActivitySortPictureBinding, A : PictureBaseAdapter, F : FolderBaseBean, B : PictureBaseBean> :
    BaseListActivity<VM, DB, A>() {
    /**
     * The first read also assigns the same instance to mViewModel.folderBean, so changes made
     * here, such as sort, are seen by the view model.
     */
    val folderBean by lazy {
        initFolderBean().also {
            mViewModel.folderBean = it
        }
    }
    abstract fun initFolderBean(): F

    /**
     * This is inflated once without a parent and reused every time a refresh attaches it as the
     * adapter header.
     */
    private val headerView by lazy {
        LayoutInflater.from(context).inflate(R.layout.pcy_picture_add_title, null)
    }

    /**
     * This does nothing unless the list is a NestVerticalRecyclerView. Drag start passes false and
     * drag end passes true.
     */
    private fun setNestDeal(nestDeal: Boolean) {
        if (recyclerview is NestVerticalRecyclerView) {
            (recyclerview as NestVerticalRecyclerView).setNestDeal(nestDeal)
        }
    }

    // 设置行样式
    private fun setRow(doubleRow: Boolean, spanCount: Int) {
        // The adapter's span count is set before the view model updates. The block passed to
        // updateRow selects the icon of the chosen mode, swaps its drawable, and deselects the
        // other icon.
        adapter.spanCount = spanCount
        mViewModel.updateRow(doubleRow,spanCount){
            mDatabind.ivRowDouble.isSelected = doubleRow
            mDatabind.ivRowDouble.setImageResource(if (doubleRow) R.drawable.pcy_icon_row_double2 else R.drawable.pcy_icon_row_double)
            mDatabind.ivRowSingle.isSelected = !doubleRow
            mDatabind.ivRowSingle.setImageResource(if (!doubleRow) R.drawable.pcy_icon_row_single2 else R.drawable.pcy_icon_row_single)
        }
    }

    override fun bingViewModel() {
        mViewModel.adapter = adapter
        mDatabind.vm = mViewModel
        mDatabind.click = this
    }

    /**
     * A span count of zero or less falls back to 4; for example, a stored 0 gives a 4-column grid.
     * The result is also kept in the layoutManager field.
     */
    override fun getManager(): RecyclerView.LayoutManager? {
        var spanCount = folderBean.spanCount
        if (spanCount <= 0) {
            spanCount = 4
        }
        layoutManager = RecycleViewUtil.getGrid(this, spanCount)
        return layoutManager
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()

        // 监听行改变
        observe(updateRowPictureFlow) {
            // Each row change installs a fresh grid built from folderBean.spanCount. It then
            // re-runs the adapter's attach hook against that grid and recomputes rows from the
            // current data.
            recyclerview.layoutManager = getManager()
            adapter.onAttachedToRecyclerView(recyclerview)
            val list = adapter.data
            mViewModel.getRow(list)
        }

        // 配置拖拽排序和删除
        val animator = DefaultItemAnimator()
        recyclerview.itemAnimator = animator
        adapter.setOnItemOtherClickListener { holder, view, _ ->
            when (view.id) {
                R.id.iv_del -> {
                    // The holder's current position is used so that a row already shifted by drags
                    // or deletes is removed correctly.
                    mViewModel.remove(holder.curPosition, animator)
                }
            }
        }
        adapter.setOnItemClickListener { holder, item ->
            when (item) {
                is PictureCustomTitle -> {
                    // The dialog opens prefilled with the existing title. Empty input shows a
                    // toast and keeps the dialog open; otherwise the title is changed on the item
                    // itself.
                    InputConfirmDialog.Builder(context)
                        .setTitle("修改标题")
                        .setEditHint("请输入标题名称")
                        .setEditText(item.title)
                        .setConfirmButton(R.string.modify)
                        .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                            override fun onClick(
                                dialog: InputConfirmDialog,
                                text: String
                            ) {
                                if (text.isEmpty()) {
                                    ToastUtils.showShort("标题不能为空")
                                    return
                                }
                                item.title = text
                                dialog.hide()
                            }
                        })
                        .show()
                }
                is PictureBaseBean -> {
                    // The cast to B is unchecked because of type erasure.
                    @Suppress("UNCHECKED_CAST")
                    onPreview(item as B)
                }
            }

        }
        // While dragging, nested handling and horizontal interception by parents are switched off
        // so the gesture stays with the grid. Both are restored when the drag ends.
        adapter.dragListener = object : PictureBaseAdapter.DragListener {
            override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {
                setNestDeal(true)
                ParentDisableUtils.setHorizontalParentDisable(recyclerview, false)
            }

            override fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {
                setNestDeal(false)
                ParentDisableUtils.setHorizontalParentDisable(recyclerview, true)
                CommonAppUtils.vibrator(context, 100)
            }
        }
    }

    /**
     * This flag limits the guide and sort popups to one showing per activity instance, however
     * many refreshes follow.
     */
    private var isHasDefaultSortPopup = false // 是否已经弹出过默认排序的弹窗

    override fun initView() {
        super.initView()
        setCommonTitle("自定义排序")
        // Saving only proceeds when the VIP check passes; otherwise the handler returns without
        // calling save.
        setRightText("保存") {
            if (!CommonAppUtils.chekVip(context, "自定义排序")) {
                return@setRightText
            }
            mViewModel.save()
        }
        // The list opens in edit mode with a page size of 100.
        adapter.enterEdit()
        adapter.setPageSize(100)
        setRow(folderBean.doubleRow, folderBean.spanCount)
        // A new title row is inserted at data position 0. Empty input is rejected with a toast and
        // the dialog stays open.
        headerView.setOnClickListener {
            InputConfirmDialog.Builder(context)
                .setTitle("添加标题")
                .setEditHint("请输入标题名称")
                .setConfirmButton(R.string.add)
                .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                    override fun onClick(dialog: InputConfirmDialog, text: String) {
                        if (text.isEmpty()) {
                            ToastUtils.showShort("标题不能为空")
                            return
                        }
                        val item = PictureCustomTitle(text, 0, true)
                        adapter.addData(0, item)
                        dialog.hide()
                    }
                })
                .show()
        }
    }


    /**
     * This returns early when the folder already reports double row, and otherwise keeps the
     * stored span count.
     */
    fun onClickRowDouble() {
        if (folderBean.doubleRow) {
            return
        }
        setRow(true, folderBean.spanCount)
    }

    /**
     * This returns early when the folder already reports single row.
     */
    fun onClickRowSingle() {
        if (!folderBean.doubleRow) {
            return
        }
        setRow(false, folderBean.spanCount)
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData(isRefresh, page_no, page_size)
    }

    /**
     * Accepts 2 to 15 columns inclusive. For example, "1" or "16" only shows a toast, while "15"
     * switches to double row with 15 columns. Null text becomes 0 and is rejected. Non-numeric
     * text throws from toInt and lands in the same toast. Returning false reports the long click
     * as not consumed.
     */
    fun onLongClickRowDouble() : Boolean {
        val builder = com.module.app.pop.input.InputBuilder(context)
        builder.title = "设置格子试图列数"
        builder.hintText = "请输入列数（2~15）"
        builder.inputType = InputType.TYPE_CLASS_NUMBER
        builder.confirmText = CommonUtils.getString(R.string.confirm)
        builder.cancelText = CommonUtils.getString(R.string.cancel)
        builder.mOnConfirmListener = object : com.module.app.pop.input.InputBuilder.OnMyClickListener() {
            override fun onClick(
                dialog: InputConfirmPopup,
                text: String?
            ) {
                try {
                    val spanCount = if (text != null) text.toInt() else 0
                    if (spanCount < 2 || spanCount > 15) {
                        ToastUtils.showShort("请输入正确的列数")
                        return
                    }
                    setRow(true, spanCount)
                    dialog.dismiss()
                } catch (e: Exception) {
                    ToastUtils.showShort("请输入正确的列数")
                }
            }
        }
        InputConfirmPopup.show(builder)
        return false
    }

    abstract fun onPreview(bean: B)

    override fun setListData(bean: ListViewBean) {
        // The header is attached and tips are turned off only on a refresh that brings a non-empty
        // list.
        if (bean.isRefresh && !CollectionUtil.isEmptyOrNull(bean.list)){
            adapter.isTips = false
            adapter.setHeaderView(headerView)
            // 弹窗，选择默认排序方式
            if (!isHasDefaultSortPopup){
                isHasDefaultSortPopup = true
                GestureLongGuidePopup.show(context)
                // After 300, the chooser is skipped if the activity has been destroyed. A chosen
                // sort is written into folderBean and the list is refreshed.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isDestroyed) {
                        return@postDelayed
                    }
                    // 弹窗，选择默认排序方式
                    PrivacySortPopup.show(context, null, folderBean.sort, true, true, "排序微调", "为了能在某个排序下进行快速微调自定义顺序，我们提供下面排序让其选择，然后进行微调"){
                        folderBean.sort = it
                        refresh()
                    }

                }, 300)
            }
        }
        // isData is updated on every delivery, including load-more pages, before the base class
        // handles the list.
        mDatabind.isData = !CollectionUtil.isEmptyOrNull(bean.list)
        super.setListData(bean)
    }
}
