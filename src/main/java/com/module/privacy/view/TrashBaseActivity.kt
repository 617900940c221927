/*
 * Shows trash items in a searchable grid with a selection mode, a sliding bottom action bar, and
 * delete and restore dialogs. initView applies the page size, title and row layout, then hides the
 * bottom bar once it has been laid out. initListener connects app-wide flows and view model flows
 * to refresh, selection and icon updates. onListLoadPage reads the search field and asks the view
 * model for a page, and setListData decides whether the search header is shown. Subclasses open an
 * item through onPreview.
 */
package com.module.privacy.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.module.app.base.BaseListActivity
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListViewBean
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.KeyboardUtils2
import com.module.base.adapter.drag.DragMultiAdapter
import com.module.base.utils.CollectionUtil
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.frame.ext.observe
import com.module.privacy.R
import com.module.privacy.adapter.PictureBaseAdapter
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.databinding.PcyActivityTrashBinding
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.trashDelSucFlow
import com.module.privacy.loadservice.MyEmptyCallback
import com.module.privacy.model.TrashBaseViewModel

/**
 * Generic over the view model, binding, adapter and item bean, so each trash screen shares this
 * logic and only has to implement onPreview.
 */
abstract class TrashBaseActivity<VM : TrashBaseViewModel<B>, DB : PcyActivityTrashBinding, A : PictureBaseAdapter, B : PictureBaseBean> :
    BaseListActivity<VM, DB, A>() {

    private val etSearch: EditText by lazy {
        // Reading this also inflates headerView lazily, and the !! throws if the header layout has
        // no et_search view.
        headerView.findViewById(R.id.et_search)!!
    }

    private val textWatcher: TextWatcher by lazy {
        // Kept as one instance so onListLoadPage can detach and reattach the same watcher.
        SearchTextWatcher(this)
    }

    override fun getManager(): RecyclerView.LayoutManager? {
        // Built once and cached, as a four-column grid.
        if (layoutManager == null)
            layoutManager =
                RecycleViewUtil.getGrid(this, 4)
        return layoutManager
    }

    private val headerView: View by lazy {
        // Inflated with no parent, because setListData attaches and detaches it as the adapter
        // header.
        LayoutInflater.from(context).inflate(R.layout.pcy_head_edit_search2, null)
    }

    override fun bingViewModel() {
        // The adapter must be a DragMultiAdapter, or this cast throws.
        mViewModel.adapter = adapter as DragMultiAdapter
        mDatabind.vm = mViewModel
        mDatabind.click = this
    }


    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        observe(pretendPasswordLoginFlow) { refresh() }
        observe(trashDelSucFlow) { refresh() }
        // Every cell depends on choose mode, so the whole adapter is rebound rather than single
        // items.
        observe(mViewModel.chooseFlow) {
            if (it)
                showBottomView()
            else
                hideBottomView()
            adapter.isChoose = it
            mDatabind.isChoose = it
            // Entering choose mode closes the keyboard so it does not cover the bottom bar.
            if (it) KeyboardUtils2.hideSoftInput(etSearch)
            adapter.notifyDataSetChanged()
        }
        observe(mViewModel.allSelectFlow) {
            mDatabind.ivAll.setImageResource(if (it) R.drawable.pcy_icon_all_select2 else R.drawable.pcy_icon_all_select)
        }
        observe(refreshPictureFlow) { refresh2() }
        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            MyEmptyCallback.setTrashEmpty(view)//设置图标和文字提示
        }
        etSearch.addTextChangedListener(textWatcher)
        etSearch.setOnEditorActionListener { tv: TextView, i: Int, _: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Only the search action is consumed, and every other editor action falls through
                // to the default handling.
                mViewModel.search(tv.text.toString(), 0)
                return@setOnEditorActionListener true
            }
            false
        }
        adapter.setOnItemClickListener { holder, item ->
            if (item !is PictureBaseBean) return@setOnItemClickListener
            // In choose mode a tap toggles the item and rechecks the all-selected state instead of
            // opening a preview.
            if (mViewModel.isChoose) {
                item.select = !item.select
                mViewModel.checkAll()
                return@setOnItemClickListener
            }
            onPreview(holder.curPosition)
        }
        adapter.setOnItemLongClickListener { _, item ->
            if (item !is PictureBaseBean) return@setOnItemLongClickListener false
            // A long press vibrates for 100 ms, toggles the item, then switches the view model
            // into choose mode.
            CommonAppUtils.vibrator(context, 100)
            item.select = !item.select
            mViewModel.setChooseMode()
            true
        }
        KeyboardUtils2.registerSoftInputChangedListener(
            window,
            etSearch,
            object : KeyboardUtils2.OnSoftInputChangedListener {
                override fun onSoftInputClose() {
                    // Once the keyboard closes, the field stops being focusable, so it does not
                    // keep focus.
                    etSearch.isFocusable = false
                    etSearch.isFocusableInTouchMode = false
                }

                override fun onSoftInputChanged(height: Int) {

                }

            })
        etSearch.setOnClickListener {
            // Tapping the search field leaves choose mode before the keyboard opens.
            mViewModel.checkChooseMode()
            KeyboardUtils2.showSoftInput(it)
        }
    }

    abstract fun onPreview(position: Int)

    override fun initView() {
        super.initView()
        adapter.setPageSize(100)
        etSearch.hint = "搜索你要的图片或视频"
        setCommonTitle("回收站")// 顶部标题
        setRow(mViewModel.doubleRow)
        val llBottom = mDatabind.includeBottom.llBottom
        // Posted so llBottom has been measured first. translationY is lazy and caches its first
        // value, so reading it before layout would lock in a height of 0.
        llBottom.post {
            llBottom.translationY = translationY.toFloat()
            llBottom.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // A true result means the back press was used to leave choose mode, so the activity stays
        // open.
        if (mViewModel.checkChooseMode()) return
        super.onBackPressed()
    }

    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        adapter.key = etSearch.text.toString()
        mViewModel.checkChooseMode()
        // With an empty view model key, the watcher is detached while the text is cleared, so
        // setText("") does not start a new search. It is reattached after getData.
        if (mViewModel.key.isNullOrEmpty()) {
            etSearch.removeTextChangedListener(textWatcher)
            etSearch.setText("")
            KeyboardUtils2.hideSoftInput(etSearch)
        }
        mViewModel.getData(isRefresh, page_no, page_size)
        if (mViewModel.key.isNullOrEmpty())
            etSearch.addTextChangedListener(textWatcher)
    }

    override fun setListData(bean: ListViewBean) {
        if (bean.isRefresh) {
            // The header is only changed on refresh. It is added once when there is data, and it
            // is removed on an empty list only if the search text is also empty, so an empty
            // search result still shows the search box.
            if (!CollectionUtil.isEmptyOrNull(bean.list)) {
                if (adapter.headerLayoutCount == 0) adapter.setHeaderView(headerView)
            } else {
                if (etSearch.text.toString().isEmpty()) adapter.removeHeaderView(headerView)
            }
        }
        // isData follows the incoming page, so an empty refresh switches the binding to its
        // no-data state.
        mDatabind.isData = !CollectionUtil.isEmptyOrNull(bean.list)
        super.setListData(bean)
    }

    private val navigationHeight: Int by lazy {
        // 判断是否存在导航栏
        if (DisplayUtils.isNavigationBarExist(activity)) {
            // 获得真实高度
            (DisplayUtils.getNavigationHeight(context) - DisplayUtils.dip2px(7f))
        } else {
            0
        }
    }

    private val translationY: Int by lazy {
        // The distance that pushes the bar fully off-screen. For example, a 150 px bar plus a 120
        // px navigation offset gives 270.
        mDatabind.includeBottom.llBottom.height + navigationHeight
    }

    private var bottomHideAnim: ObjectAnimator? = null
    private var bottomShowAnim: ObjectAnimator? = null
    private fun hideBottomView() {//隐藏底部操作栏
        // A hide already in progress is left to finish rather than restarted.
        if (bottomHideAnim?.isRunning == true) return
        bottomHideAnim = ObjectAnimator.ofFloat(
            mDatabind.includeBottom.llBottom, "translationY",
            mDatabind.includeBottom.llBottom.translationY, translationY.toFloat()
        )
        bottomHideAnim?.addListener(object : Animator.AnimatorListener {
            // If a show animation cancels this hide, onAnimationEnd still fires, and this flag
            // keeps the bar from being set to GONE.
            private var canceled = false
            override fun onAnimationEnd(animation: Animator) {
                bottomHideAnim?.cancel()
                if (!canceled) mDatabind.includeBottom.llBottom.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
                // Starting a hide stops any show animation, so the two never run on the bar at
                // once.
                if (bottomShowAnim != null) bottomShowAnim?.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }
            override fun onAnimationRepeat(animation: Animator) {}

        })
        bottomHideAnim?.duration = 200
        bottomHideAnim?.start()
    }

    private fun showBottomView() {
        if (bottomShowAnim?.isRunning == true) return
        // Slides from wherever the bar is now back to 0, so reversing midway does not jump.
        bottomShowAnim = ObjectAnimator.ofFloat(
            mDatabind.includeBottom.llBottom, "translationY",
            mDatabind.includeBottom.llBottom.translationY, 0f
        )
        bottomShowAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                bottomShowAnim?.cancel()
            }

            override fun onAnimationStart(animation: Animator) {
                // The bar must be visible before it slides in, because the hide path or initView
                // left it GONE.
                mDatabind.includeBottom.llBottom.visibility = View.VISIBLE
                if (bottomHideAnim != null) bottomHideAnim?.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
        bottomShowAnim?.duration = 200
        bottomShowAnim?.start()
    }

    private fun setRow(isRow: Boolean) {
        // The icon updates run inside the view model's callback, and each button shows its
        // highlighted drawable only when its mode is active.
        mViewModel.updateRow(isRow) {
            mDatabind.ivRowDouble.isSelected = isRow
            mDatabind.ivRowDouble.setImageResource(if (isRow) R.drawable.pcy_icon_row_double2 else R.drawable.pcy_icon_row_double)
            mDatabind.ivRowSingle.isSelected = !isRow
            mDatabind.ivRowSingle.setImageResource(if (!isRow) R.drawable.pcy_icon_row_single2 else R.drawable.pcy_icon_row_single)
        }
    }

    /** 删除 */
    fun onClickDelete() {
        val color = CommonAppUtils.getColor(R.color.bg_text_del)
        // The labels are swapped: the confirm button reads cancel and the cancel button reads
        // delete, so deletion runs from the cancel listener.
        CommonPop.Builder(context)
            .setContentGravity(Gravity.CENTER)
            .setContent(
                CommonAppUtils.highlightText("删除该文件,将无法找回确定要删除吗？", "删除", color)
            )
            .setConfirmButton(R.string.cancel)
            .setCancelButton(CommonAppUtils.highlightText("删除", "删除", color))
            .setOnCancelListener { mViewModel.doDelete() }
            .setPopupCallback(DeletePopupCallback())
            .show()
    }


    /** 恢复 */
    fun onClickExport() {
        // Restoring is confirmed here, and the confirm button calls doExport.
        CommonPop.Builder(context)
            .setContentGravity(Gravity.LEFT)
            .setContent(
                CommonAppUtils.highlightText(
                    "恢复文件会恢复到该文件之前的目录下，如果该文件的旧目录不存在，则会自动创建【恢复】目录，剩余的文件会存放到这个目录里面",
                    "【恢复】", CommonAppUtils.getColor(R.color.bg_text_del)
                )
            )
            .setConfirmButton("恢复")
            .setCancelButton(R.string.cancel)
            .setOnConfirmListener { mViewModel.doExport() }
            .show()

    }

    /** 双列 */
    fun onClickRowDouble() {
        // Tapping the active layout again does nothing. Otherwise the row mode is switched and the
        // current adapter data is passed back to the view model.
        if (mViewModel.doubleRow) return
        setRow(true)
        mViewModel.getRow(adapter.data)

    }

    /** 单列 */
    fun onClickRowSingle() {
        // Mirror of onClickRowDouble for the single-column layout.
        if (!mViewModel.doubleRow) return
        setRow(false)
        mViewModel.getRow(adapter.data)
    }
}
