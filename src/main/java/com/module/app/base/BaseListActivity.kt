/*
 * Supplies a base list screen that wires a RecyclerView, a paging adapter of type A and the view
 * model's list flows together. initView finds the refresh layout, sets the layout manager and
 * binds the adapter. initListener registers the adapter's paging listener, which asks the subclass
 * for a page through onListLoadPage, and subscribes to listFlow and errorFlow. Each emitted page
 * goes through setListData, which replaces or appends rows, may ask for the next page, and then
 * switches the screen between content, empty and end-of-list states. Failures go through
 * onListError.
 */
package com.module.app.base

import android.text.TextUtils
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.module.app.bean.ListViewBean
import com.module.base.R
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.base.adapter.proxy.RefreshLayoutProxy
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.CommonUtils
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.ToastUtils
import com.module.base.widget.recyclerview.NestVerticalRecyclerView
import com.module.frame.ext.observe

abstract class BaseListActivity<VM : BaseViewModel, DB : ViewDataBinding, A : BaseNewAdapter<*>> :
    BaseActivity<VM, DB>() {

    //RecyclerView
    val recyclerview: RecyclerView by lazy {
        // The layout must contain a RecyclerView with id recyclerview, or the !! throws on first
        // access. Because the property is lazy, the lookup runs only once.
        findViewById<RecyclerView>(R.id.recyclerview)!!
    }
    var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * The subclass's createAdapter runs once, on first access. That same instance is bound in
     * initView and used by every later paging call.
     */
    val adapter: A by lazy { createAdapter() }
    abstract fun createAdapter(): A

    var refreshLayout: RefreshLayoutProxy? = null
    var isShowNoData = false

    /**
     * On the first call this creates a linear manager and caches it in layoutManager, so later
     * calls return the same instance. Override it to supply a different manager.
     */
    open fun getManager(): RecyclerView.LayoutManager? {
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getLinear(this)
        }
        return layoutManager
    }


    @IdRes
    override fun getErrorViewRes(): Int {
        return R.id.recyclerview
    }

    @CallSuper
    override fun initView() {
        super.initView()
        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerview.layoutManager = (getManager())
        // Binding only when the adapter has no RecyclerView yet means a repeated initView does not
        // bind it a second time.
        if (adapter.recyclerView == null) {
            adapter.bindToRecyclerView(recyclerview)
        }
        adapter.setAdapterNoData(true)
        refreshLayout?.onNestRecyclerview(recyclerview)
        if (recyclerview is NestVerticalRecyclerView) (recyclerview as NestVerticalRecyclerView).setNestDeal(
            true
        )
    }

    @CallSuper
    override fun initListener() {
        // The page listener registered next receives refreshLayout, which initView assigns, so
        // initView has to run first. Each request passes the adapter's current page_no and
        // page_size to onListLoadPage.
        super.initListener()
        //设置自定义loadMore
        adapter.setRefreshPageListenner(refreshLayout, recyclerview) { isPull, isRefresh ->
            onListLoadPage(isPull, isRefresh, adapter.page_no, adapter.page_size)
        }
        observe(mViewModel.listFlow) {
            setListData(it)
        }
        observe(mViewModel.errorFlow) {
            onListError(it)
        }
    }

    override fun refresh() {
        super.refresh()
        adapter.autoRefresh()
    }

    /**
     * Unlike refresh, this skips the superclass refresh step and only starts the adapter's
     * refresh.
     */
    fun refresh2() {
        adapter.autoRefresh()
    }

    override fun reload() {
        super.reload()
        adapter.autoRefresh()
    }

    /**
     * 加载分页
     * @param isPull 是否是下拉刷新
     * @param isRefresh 是否刷新adapter数据
     * @param page_no
     * @param page_size
     */
    abstract fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int)

    /**
     * 列表请求失败
     */
    fun onListError(exception: ServerException?) {
        showSuccess()
        adapter.loadMoreComplete(false)
        // itemCount minus loadMoreViewCount counts real rows. For example, 1 item that is only the
        // load-more footer gives 0, so a failed first load shows the full error view. A failure
        // after rows are already shown keeps those rows, marks the footer failed and shows a toast
        // with msg or the fallback text.
        if (adapter.isRefresh || (adapter.itemCount - adapter.loadMoreViewCount == 0)) {
            showError(exception)
        } else {
            adapter.loadMoreFail()
            ToastUtils.showShort(
                if (exception == null || TextUtils.isEmpty(exception.msg)) "异常" else exception.msg
            )
        }
    }

    /**
     * 列表请求手动取消
     */
    fun onListCancel() {
        onListError(
            ServerException(
                CommonUtils.getString(R.string.error_unknow),
                ERROR.CANCEL
            )
        )
    }

    /**
     * 列表数据加载完
     */
    fun onListComplete() {
        showSuccess()
        adapter.loadMoreComplete(true)
        adapter.loadMoreEnd(isShowNoData)
    }

    /**
     * 设置列表数据
     */
    open fun setListData(bean: ListViewBean) {
        if (bean.isRefresh) {
            if (bean.list == null) {
                adapter.setNewData(ArrayList())
            } else {
                adapter.setNewData(bean.list as List<Nothing>)
            }
        } else {
            if (bean.list == null) {
                adapter.addData(ArrayList())
            } else {
                adapter.addData(bean.list as List<Nothing>)
            }
        }
        // If a page is empty but not marked as last, the code requests the next page with isPull
        // and isRefresh both false. It then returns early, skipping showSuccess and
        // loadMoreComplete until a non-empty page or an isNoMore page arrives.
        if (bean.list == null || bean.list!!.isEmpty()) {
            if (!bean.isNoMore) {
                onListLoadPage(false, false, adapter.page_no, adapter.page_size)
                return
            }
        }
        showSuccess()
        adapter.loadMoreComplete(true)
        // The empty view appears only when no real rows remain and this page is empty. Otherwise,
        // on the last page, the footer switches to its end state, with the no-data hint shown when
        // isShowNoData is true.
        if ((adapter.itemCount - adapter.loadMoreViewCount == 0) && (bean.list == null || bean.list!!.isEmpty())) {
            showEmpty()
        } else if (bean.isNoMore) {
            adapter.loadMoreEnd(isShowNoData)
        }
    }
}
