/*
 * Shows browsing history with the same list pattern as the bookmark page. It loads through
 * WebViewModel.getHistory, posts the URL on SelectUrl when an item is tapped, and offers delete or
 * copy on a long press. The row is removed only when delHistoryFlow emits. Unlike the bookmark
 * page, it does not reload on LoginFlow and has no edit action.
 */
package com.module.web.view

import android.view.ViewGroup
import com.module.app.base.BaseListFragment
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.ListData
import com.module.app.pop.ListPop
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.web.adapter.WebHistoryHolder
import com.module.web.bean.WebHistoryBean
import com.module.web.databinding.WebFragmentHistoryBinding
import com.module.web.ext.selectUrl as SelectUrl
import com.module.web.loadservice.MyEmptyCallback
import com.module.web.model.WebViewModel

class WebHistoryFragment : BaseListFragment<WebViewModel, WebFragmentHistoryBinding, BaseAdapter>() {

    /**
     * Empty, so the first load comes from initData.
     */
    override fun onLazyLoad() {
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initListener() {
        super.initListener()
        // The history empty view is configured once here, before any data arrives, rather than on
        // each setListData call.
        loadService?.setCallBack(EmptyCallback::class.java) { _, view -> MyEmptyCallback.setWebHistory(view) }

        // If the adapter is empty after a removal, the page switches to the empty view.
        observe(mViewModel.delHistoryFlow) {
            adapter.remove(it)
            val data = adapter.data
            if (data.isNullOrEmpty()) {
                showEmpty()
            }
        }

        // Non-history items are ignored; a null url is posted as an empty string.
        adapter.setOnItemClickListener { holder, item ->
            if (item !is WebHistoryBean) {
                return@setOnItemClickListener
            }
            postEvent(SelectUrl, item.url.orEmpty())

        }

        adapter.setOnItemLongClickListener { holder, item ->
            if (item !is WebHistoryBean) {
                return@setOnItemLongClickListener false
            }
            // Ids 1 and 2 must match the when branches below; here 2 means copy, whereas on the
            // bookmark page 2 means edit.
            val dataList = mutableListOf<ListData>()
            dataList.add(ListData(1, "删除", isSelect = true))
            dataList.add(ListData(2, "复制链接", isSelect = true))

            ListPop.show(context, dataList) {
                when (it.type) {
                    1 -> {
                        mViewModel.delHistory(item, holder.curPosition)
                    }
                    2 -> {
                        CommonUtils.copyToClipBoard(context, item.url)
                        ToastUtils.showShort("复制成功")
                    }
                }
            }
            // Returns false in every case.
            false
        }
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getHistory()
    }


    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
                // Every view type gets a WebHistoryHolder.
                return WebHistoryHolder(parent)
            }
        }

    }


    override fun bingViewModel() {
    }
}
