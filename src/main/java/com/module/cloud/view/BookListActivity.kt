/*
 * Shows BookBean entries in a grid list with a search box as the list header, a more menu for
 * adding and sorting, and a switch between single and double row modes. Text typed in the header
 * goes to the view model's search, paged loads go from onListLoadPage to getData, and each loaded
 * page passes through setListData, which decides whether the header stays. The row mode is read
 * from the view model, and the two icons follow it at start and after every switch.
 * pretendPasswordLoginFlow triggers reload and refreshFlow triggers refresh.
 */
package com.module.cloud.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.module.app.base.BaseListActivity
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListData
import com.module.app.bean.ListViewBean
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.ListPop
import com.module.app.utils.UserUtils
import com.module.base.utils.CollectionUtil
import com.module.base.utils.RecycleViewUtil
import com.module.cloud.R
import com.module.cloud.adapter.BookAdapter
import com.module.cloud.bean.BookBean
import com.module.cloud.databinding.CloudActivityBookListBinding
import com.module.cloud.ext.startBook
import com.module.cloud.loadservice.MyEmptyCallback
import com.module.cloud.model.BookListViewModel
import com.module.cloud.popup.OtherSortPopup
import com.module.cloud.utils.BookClickUtils
import com.module.frame.ext.observe
import com.module.privacy.ext.refreshFlow

/**
 * 账号 & 通讯录 列表：搜索、排序、单双列切换
 */
class BookListActivity :
    BaseListActivity<BookListViewModel, CloudActivityBookListBinding, BookAdapter>() {

    /**
     * Inflated with no parent so the view can later be handed to the adapter as a header.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.pcy_head_edit_search, null)
    }
    /**
     * The !! makes a layout without et_search fail on the first access to etSearch.
     */
    private val etSearch: EditText by lazy { headerView.findViewById<EditText>(R.id.et_search)!! }

    // Each change searches again after a 500 ms pause, so typing does not query on every key.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null text is searched as the empty string.
            mViewModel.search(s?.toString() ?: "", 500L)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun createAdapter(): BookAdapter = BookAdapter()

    override fun getManager(): RecyclerView.LayoutManager? {
        // Single rows span the whole grid, so one grid serves both row modes.
        layoutManager = RecycleViewUtil.getGrid(this, 3)
        return layoutManager
    }

    /**
     * isData starts false; setListData later sets it from whether the header is present.
     */
    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        mDatabind.isData = false
    }

    override fun initView() {
        super.initView()
        etSearch.hint = "搜索名称"
        setCommonTitle("账号 & 通讯录")
        setRowIcon(mViewModel.doubleRow)
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        observe(pretendPasswordLoginFlow) {
            reload()
        }
        observe(refreshFlow) {
            refresh()
        }
        // The empty view's action calls startBook(null), the same as menu item 1.
        loadService?.setCallBack(EmptyCallback::class.java) { _, view ->
            MyEmptyCallback.setBookEmpty(view) {
                startBook(null)
            }
        }
        etSearch.addTextChangedListener(textWatcher)
        adapter.setOnItemClickListener { _, o ->
            if (o is BookBean) startBook(o)
        }
        adapter.setOnItemLongClickListener { _, o ->
            if (o is BookBean) BookClickUtils.onClickApp(context, o)
            // The long click returns false whether or not the item is a BookBean.
            false
        }
    }

    fun onClickMore() {
        val list = arrayListOf(
            ListData(1, "添加", isSelect = true),
            ListData(2, "排序", isSelect = true)
        )
        ListPop.show(context, list) {
            when (it.type) {
                1 -> startBook(null)
                // The popup opens on the stored bookSort, or 0 with no folder config, and the
                // picked value goes to saveSort.
                2 -> OtherSortPopup.show(context, null, UserUtils.getFolderConfig()?.bookSort ?: 0) { sort ->
                    mViewModel.saveSort(sort)
                }
            }
        }
    }

    fun onClickRowDouble() {
        // Clicking the mode already in use returns early, so updateRow only runs on a real change.
        if (mViewModel.doubleRow) return
        setRow(true)
    }

    fun onClickRowSingle() {
        if (!mViewModel.doubleRow) return
        setRow(false)
    }

    private fun setRow(isDouble: Boolean) {
        mViewModel.updateRow(isDouble) {
            setRowIcon(isDouble)
            // Icons and regrouping of the current adapter data both run in the callback given to
            // updateRow.
            mViewModel.getRow(adapter.data)
        }
    }

    private fun setRowIcon(isDouble: Boolean) {
        mDatabind.ivRowDouble.isSelected = isDouble
        mDatabind.ivRowDouble.setImageResource(if (isDouble) R.drawable.pcy_icon_row_double2 else R.drawable.pcy_icon_row_double)
        mDatabind.ivRowSingle.isSelected = !isDouble
        mDatabind.ivRowSingle.setImageResource(if (!isDouble) R.drawable.pcy_icon_row_single2 else R.drawable.pcy_icon_row_single)
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData(isRefresh, page_no, page_size)
    }

    override fun setListData(bean: ListViewBean) {
        // The query is passed to the adapter as its highlight key.
        adapter.key = mViewModel.key
        // The search box sits in the list header: it stays while a search is typed and goes only
        // when an unfiltered refresh comes back empty.
        if (bean.isRefresh && etSearch.text.isEmpty()) {
            if (!CollectionUtil.isEmptyOrNull(bean.list)) {
                // headerLayoutCount guards against adding the same header twice on repeated
                // refreshes.
                if (adapter.headerLayoutCount == 0) adapter.setHeaderView(headerView)
            } else {
                adapter.removeHeaderView(headerView)
            }
        }
        // isData follows the header, not the list: once the header is in, a search that finds
        // nothing keeps isData true, since typed text leaves the header in place; an unfiltered
        // refresh with zero items removes it and turns isData false.
        mDatabind.isData = adapter.headerLayoutCount > 0
        super.setListData(bean)
    }
}
