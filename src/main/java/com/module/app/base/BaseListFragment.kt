/*
 * Supplies a fragment version of the base list screen: a RecyclerView looked up in mRootView, a
 * paging adapter of type A and the view model's listFlow and errorFlow. initView binds the
 * adapter, and initListener connects paging requests to the subclass's onListLoadPage. Emitted
 * pages go to setListData, which fills the adapter, may fetch further pages and then chooses
 * between content, empty and end states. Errors go to onListError, which decides between a full
 * error view and a failed footer.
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

abstract class BaseListFragment<VM : BaseViewModel, DB : ViewDataBinding, A : BaseNewAdapter<*>> :
    BaseFragment<VM, DB>() {

    //RecyclerView
    val recyclerview: RecyclerView by lazy {
        // mRootView must already be inflated before the first access, and the layout needs a
        // RecyclerView with id recyclerview or the !! throws.
        mRootView.findViewById<RecyclerView>(R.id.recyclerview)!!
    }
    var layoutManager: RecyclerView.LayoutManager? = null

    val adapter: A by lazy { createAdapter() }
    abstract fun createAdapter(): A

    var refreshLayout: RefreshLayoutProxy? = null
    var isShowNoData = false

    open fun getManager(): RecyclerView.LayoutManager? {
        if (layoutManager == null) {
            // The fragment's context is passed in, so the first call has to come after the
            // fragment is attached. The result is cached for later calls.
            layoutManager = RecycleViewUtil.getLinear(context)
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
        refreshLayout = mRootView.findViewById(R.id.refreshLayout)
        recyclerview?.layoutManager = (getManager())
        // The adapter is bound only if it has no RecyclerView yet, which guards against a second
        // initView binding it again.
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
        // setRefreshPageListenner receives refreshLayout, which is set in initView, so that has to
        // run first. Each paging request passes the adapter's current page_no and page_size to
        // onListLoadPage.
        super.initListener()
        //设置自定义loadMore
        adapter.setRefreshPageListenner(refreshLayout, recyclerview) { isPull, isRefresh ->
            onListLoadPage(isPull, isRefresh, adapter.page_no, adapter.page_size)
        }
        // listFlow emissions feed setListData, and errorFlow emissions feed onListError.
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
     * Starts only the adapter's refresh, without the superclass refresh step that refresh runs.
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
    fun onListError(exception: ServerException) {
        showSuccess()
        adapter.loadMoreComplete(false)
        // When refreshing, or when only the footer remains (itemCount 1, loadMoreViewCount 1), the
        // whole list shows the error. Otherwise the existing rows stay and only the footer is
        // marked as failed.
        if (adapter.isRefresh || (adapter.itemCount - adapter.loadMoreViewCount == 0)) {
            showError(exception)
        } else {
            adapter.loadMoreFail()
            // This reads exception.message directly and falls back to a fixed text when that
            // message is empty.
            ToastUtils.showShort(if (TextUtils.isEmpty(exception.message)) "异常" else exception.message)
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
        // An empty page without isNoMore immediately requests another page with both flags false.
        // Returning here leaves the loading state untouched until a non-empty or final page
        // arrives.
        if (bean.list == null || bean.list!!.isEmpty()) {
            if (!bean.isNoMore) {
                onListLoadPage(false, false, adapter.page_no, adapter.page_size)
                return
            }
        }
        showSuccess()
        adapter.loadMoreComplete(true)
        // The empty view needs both zero real rows and an empty current page. Otherwise, on the
        // last page, loadMoreEnd shows the no-data footer when isShowNoData is true.
        if ((adapter.itemCount - adapter.loadMoreViewCount == 0) && (bean.list == null || bean.list!!.isEmpty())) {
            showEmpty()
        } else if (bean.isNoMore) {
            adapter.loadMoreEnd(isShowNoData)
        }
    }
}
