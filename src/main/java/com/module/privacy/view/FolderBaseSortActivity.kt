/*
 * Lets the user set a custom order for a grid of folder items and custom title rows, on a paging
 * list base whose page requests go to the view model's getData. Results come back through
 * setListData. There it attaches an add-title header and sets the empty-state flag. On the first
 * non-empty refresh it also shows a gesture guide and then a sort picker. The adapter runs in edit
 * mode with dragging: drag start and end switch nested scrolling and parent horizontal handling
 * off and back on. Row mode and column count go through the view model's updateRow, and a flow
 * observer rebuilds the grid when they change.
 */
package com.module.privacy.view

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.module.app.base.BaseListActivity
import com.module.app.bean.ListData
import com.module.app.bean.ListViewBean
import com.module.app.pop.ListPop
import com.module.app.utils.CommonAppUtils
import com.module.app.widget.keyboard.InputBuilder
import com.module.app.widget.keyboard.InputConfirmDialog
import com.module.base.adapter.drag.DragMultiAdapter
import com.module.base.utils.CollectionUtil
import com.module.base.utils.ParentDisableUtils
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.ToastUtils
import com.module.base.widget.recyclerview.NestVerticalRecyclerView
import com.module.frame.ext.observe
import com.module.privacy.R
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.PictureCustomTitle
import com.module.privacy.databinding.PcyActivitySortFolderBinding
import com.module.privacy.ext.updateRowFolderFlow
import com.module.privacy.model.FolderBaseSortViewModel
import com.module.privacy.popup.GestureLongGuidePopup
import com.module.privacy.popup.PrivacySortPopup

/**
 * The view model is bound to the same bean type F, so the data it loads and saves matches the
 * folder beans shown by FolderAdapter.
 */
abstract class FolderBaseSortActivity<VM : FolderBaseSortViewModel<F>, DB : PcyActivitySortFolderBinding, F : FolderBaseBean> :
    BaseListActivity<VM, DB, FolderAdapter>() {

    /**
     * Inflated once with no parent and reused on every refresh, so the click listener set in
     * initView stays on the header that setHeaderView attaches.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.pcy_picture_add_title, null)
    }

    /**
     * Does nothing when the list is a plain RecyclerView.
     */
    private fun setNestDeal(nestDeal: Boolean) {
        if (recyclerview is NestVerticalRecyclerView) {
            (recyclerview as NestVerticalRecyclerView).setNestDeal(nestDeal)
        }
    }

    /**
     * The icons and selected states change only inside the callback passed to updateRow, so they
     * follow the view model's new values and not the requested ones.
     */
    private fun setRow(doubleRow: Boolean, spanCount: Int) {
        mViewModel.updateRow(doubleRow, spanCount) {
            mDatabind.ivRowDouble.isSelected = doubleRow
            mDatabind.ivRowDouble.setImageResource(if (doubleRow) R.drawable.pcy_icon_row_double2 else R.drawable.pcy_icon_row_double)
            mDatabind.ivRowSingle.isSelected = !doubleRow
            mDatabind.ivRowSingle.setImageResource(if (!doubleRow) R.drawable.pcy_icon_row_single2 else R.drawable.pcy_icon_row_single)
        }
    }

    override fun bingViewModel() {
        // Throws ClassCastException if the adapter is not a DragMultiAdapter.
        mViewModel.adapter = adapter as DragMultiAdapter
        mDatabind.vm = mViewModel
        mDatabind.click = this
    }

    override fun getManager(): RecyclerView.LayoutManager? {
        // Builds a new grid from the current spanCount on every call and stores it in
        // layoutManager, so each row-flow emission gets a fresh grid.
        layoutManager = RecycleViewUtil.getGrid(this, mViewModel.spanCount)
        return layoutManager
    }

    private var isHasDefaultSortPopup = false
    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        observe(updateRowFolderFlow) {
            // Order matters: the new manager is set first, then the adapter is told it is attached
            // again, then getRow recomputes rows from the current data.
            recyclerview.setLayoutManager(getManager())
            adapter.onAttachedToRecyclerView(recyclerview)
            mViewModel.getRow(adapter.data)
        }
        // The same animator instance is handed to remove so deletions animate on this list.
        val defaultItemAnimator = DefaultItemAnimator()
        recyclerview.setItemAnimator(defaultItemAnimator)
        adapter.setOnItemOtherClickListener { viewHolder, view, bean ->
            if (view.id == R.id.iv_del) {
                // Only a tap on the delete icon removes the item at the holder's current position.
                mViewModel.remove(viewHolder.curPosition, defaultItemAnimator)
            }
        }
        adapter.setOnItemClickListener { viewHolder, bean ->
            when (bean) {
                is PictureCustomTitle -> {
                    InputConfirmDialog.Builder(context)
                        .setTitle("修改标题")
                        .setEditHint("请输入标题名称")
                        .setEditText(bean.title)
                        .setConfirmButton(R.string.modify)
                        .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                            override fun onClick(dialog: InputConfirmDialog, s: String) {
                                // An empty title shows a toast and returns before hide, so the
                                // dialog stays open.
                                if (s.isEmpty()) {
                                    ToastUtils.showShort("标题不能为空")
                                    return
                                }
                                // Changes the existing title bean in place.
                                bean.title = s
                                dialog.hide()
                            }
                        })
                        .show()
                }
            }
        }
        adapter.dragListener = object : PictureBaseAdapter.DragListener {
            override fun onStarDrag(viewHolder: RecyclerView.ViewHolder) {
                setNestDeal(false)
                ParentDisableUtils.setHorizontalParentDisable(recyclerview, true)
                // Vibrates for 100 ms when a drag starts.
                CommonAppUtils.vibrator(context, 100)
            }

            override fun onEndDrag(viewHolder: RecyclerView.ViewHolder) {
                // Restores nested scrolling and parent horizontal handling once the drag ends.
                setNestDeal(true)
                ParentDisableUtils.setHorizontalParentDisable(recyclerview, false)
            }

            override fun onEndOffset(viewHolder: RecyclerView.ViewHolder,xx:Float, yy:Float,xxx:Float, yyy:Float ,flag: Boolean) {
                super.onEndOffset(viewHolder,xx,yy,xxx,yyy,flag)

            }
        }
    }

    override fun initView() {
        super.initView()
        setCommonTitle("自定义排序")
        setRightText("保存") {
            // Saving goes through the VIP check first; if it fails, save is never called.
            if (!CommonAppUtils.chekVip(context, "自定义排序")) return@setRightText
            mViewModel.save()
        }
        adapter.enterEdit()
        // Requests pages of 100 items.
        adapter.setPageSize(100)
        // Syncs the row icons with the values the view model starts with.
        setRow(mViewModel.doubleRow, mViewModel.spanCount)

        headerView.setOnClickListener {
            InputConfirmDialog.Builder(context)
                .setTitle("添加标题")
                .setEditHint("请输入标题名称")
                .setConfirmButton(R.string.add)
                .setOnConfirmListener(object : InputBuilder.OnMyClickListener() {
                    override fun onClick(dialog: InputConfirmDialog, s: String) {
                        if (s.isEmpty()) {
                            ToastUtils.showShort("标题不能为空")
                            return
                        }
                        // New titles are inserted at data index 0, ahead of every folder item.
                        adapter.addData(0, PictureCustomTitle(s, 0, true))
                        dialog.hide()
                    }
                })
                .show()
        }
    }

    fun onClickRowDouble() {
        // Already in double-row mode, so updateRow is not called again.
        if (mViewModel.doubleRow) return
        setRow(true, mViewModel.spanCount)
    }

    fun onClickRowSingle() {
        // Already in single-row mode, so updateRow is not called again.
        if (!mViewModel.doubleRow) return
        setRow(false, mViewModel.spanCount)
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData(isRefresh, page_no, page_size)
    }

    fun onLongClickRowDouble(): Boolean {
        val list = ArrayList<ListData>()
        // Offers 2 to 5 columns and marks the one equal to the current spanCount; with spanCount
        // 4, only the 4-column entry is selected.
        list.add(ListData(2, "2列", null, null, mViewModel.spanCount == 2, false))
        list.add(ListData(3, "3列", null, null, mViewModel.spanCount == 3, false))
        list.add(ListData(4, "4列", null, null, mViewModel.spanCount == 4, false))
        list.add(ListData(5, "5列", null, null, mViewModel.spanCount == 5, false))
        ListPop.show(context,
            list) {
            // Picking an entry switches to double-row mode and uses the entry's type as the span
            // count, for example 5.
            setRow(true, it.type)
        }
        return false
    }

    override fun setListData(bean: ListViewBean) {
        if (bean.isRefresh && !CollectionUtil.isEmptyOrNull(bean.list)) {
            adapter.isTips = false
            adapter.setHeaderView(headerView)
            // Guide and sort-tuning popups are shown only once, on the first refresh with data
            if (!isHasDefaultSortPopup) {
                isHasDefaultSortPopup = true

                GestureLongGuidePopup.show(context)
                // The sort popup opens 300 ms after the guide and is skipped if the activity has
                // been destroyed by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isDestroyed) return@postDelayed
                    PrivacySortPopup.show(
                        context,
                        null,
                        mViewModel.sort,
                        false,
                        true,
                        "排序微调",
                        "为了能在某个排序下进行快速微调自定义顺序，我们提供下面排序让其选择，然后进行微调"
                    ) {
                        // Stores the chosen sort and reloads from the first page, so the custom
                        // order is adjusted starting from that sort.
                        mViewModel.sort = it
                        refresh()
                    }
                }, 300)
            }
        }
        // Set on every result: a refresh uses this page alone, a load-more also counts the items already shown.
        mDatabind.setIsData(!CollectionUtil.isEmptyOrNull(bean.list) || (!bean.isRefresh && !CollectionUtil.isEmptyOrNull(adapter.data)))
        // The base class then applies the page to the adapter.
        super.setListData(bean)
    }

    override fun createAdapter(): FolderAdapter {
        // The adapter gets the list view itself, which it needs for dragging.
        return FolderAdapter(recyclerview)
    }
}
