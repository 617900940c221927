/*
 * Base for a bottom popup that shows a paged list. onCreate binds the subclass's adapter to the
 * R.id.recyclerview view. The adapter's page requests call onListLoadPage with its current page_no
 * and page_size. Results return through the view model's listFlow and errorFlow to setListData and
 * onListError, which switch the popup between success, empty and error states and settle the
 * load-more footer. Subclasses supply createAdapter and onListLoadPage, and report loads that end
 * without data through onListComplete or onListCancel.
 */
package com.module.app.base

import android.content.Context
import android.text.TextUtils
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.module.app.base.popup.BottomPopupView
import com.module.app.bean.ListViewBean
import com.module.base.R
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.ext.observe
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.CommonUtils
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.ToastUtils

/**
 * 弹出列表
 */
abstract class BottomListPopupView<VM : BaseViewModel, DB : ViewDataBinding, A : BaseNewAdapter<*>>(context: Context) :
    BottomPopupView<VM, DB>(context) {
    var recyclerview:RecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Builds a linear manager through RecycleViewUtil on the first call and caches it in
     * layoutManager; subclasses may override this to return another manager.
     */
    open fun getManager(): RecyclerView.LayoutManager? {
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getLinear(context)
        }
        return layoutManager
    }

    /**
     * Built by createAdapter on first use rather than at construction.
     */
    val adapter:A by lazy { createAdapter() }

    abstract fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    )

    abstract fun createAdapter():A

    @IdRes
    override fun getErrorViewRes(): Int = R.id.recyclerview

    // 没有数据时是否显示
    var isShowNoData:Boolean = false

    override fun initListener() {
        super.initListener()
        adapter?.setRefreshPageListenner(null,recyclerview,  {isPull, isRefresh -> onListLoadPage(isPull,isRefresh,adapter.page_no,adapter.page_size)})
        observe(mViewModel.listFlow) {
            setListData(it)
        }
        observe(mViewModel.errorFlow) {
            onListError(it)
        }
    }
    override fun onCreate() {
        super.onCreate()
        recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview?.layoutManager = getManager()
        adapter?.run {
            if (recyclerView==null){
                bindToRecyclerView(recyclerview)
            }
        }
       adapter.setAdapterNoData(true)
    }
    override fun reload() {
        super.reload()
        adapter.autoRefresh()
    }
    override fun refresh() {
        super.refresh()
        adapter.autoRefresh()
    }
    fun refresh2() {
        adapter.autoRefresh()
    }
    fun onListCancel(){
        onListError(ServerException(CommonUtils.getString(R.string.error_unknow),ERROR.CANCEL))
    }

    fun onListComplete(){
        showSuccess()
        adapter.loadMoreComplete(true)
        adapter.loadMoreEnd(isShowNoData)
    }
    fun onListError(exception: ServerException?) {
        showSuccess()
        adapter.loadMoreComplete(false)
        // A failed refresh, or a failure while the list holds no rows beyond the load-more footer,
        // replaces the list with the error view; otherwise the rows stay, the footer shows the
        // failure and a toast carries the message.
        if (adapter.isRefresh || adapter.itemCount-adapter.loadMoreViewCount==0){
            showError(exception)
        }else{
            adapter.loadMoreFail()
            ToastUtils.showShort(
                if(exception!=null&&!TextUtils.isEmpty(exception.msg))exception.msg else "异常"
            )
        }
    }
    open fun setListData(bean: ListViewBean) {
        if (bean.isRefresh){
            // A refresh replaces all rows, even with a null list; a later page appends and skips a
            // null list.
            adapter.setNewData(bean.list as List<Nothing>?)
        }else{
            if (bean.list!=null){
                bean.list?.let {
                    adapter.addData(it as List<Nothing>)
                }
            }
        }
        showSuccess()
        adapter.loadMoreComplete(true)
        // Example: a first page of 0 items leaves itemCount minus loadMoreViewCount at 0 and shows
        // the empty view; a later page of 0 items added to 20 rows keeps the list and only ends
        // loading if isNoMore.
        if (adapter.itemCount-adapter.loadMoreViewCount==0&&(bean.list==null||bean.list.isEmpty())){
            showEmpty()
        }else{
            if (bean.isNoMore){
                adapter.loadMoreEnd(isShowNoData)
            }
        }
    }
}
