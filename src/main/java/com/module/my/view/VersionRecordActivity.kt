/*
 * Shows a paged list of version records. initData triggers a reload, and each page request passes
 * the refresh flag, page number and page size to VersionRecordViewModel. The adapter builds a
 * VersionRecordHolder for every view type.
 */
package com.module.my.view

import android.view.ViewGroup
import com.module.app.base.BaseListActivity
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.adapter.holder.VersionRecordHolder
import com.module.my.databinding.MyActivityVersionRecordBinding
import com.module.my.model.VersionRecordViewModel

class VersionRecordActivity : BaseListActivity<VersionRecordViewModel, MyActivityVersionRecordBinding, BaseAdapter>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun initData() {
        super.initData()
        // Loads the first page as soon as the data setup runs.
        reload()
    }

    override fun initView() {
        super.initView()
        setCommonTitle("版本记录")
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // The isPull flag is not passed on; only the refresh flag and the paging values reach the
        // view model.
        mViewModel.getData(isRefresh,page_no,page_size)
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
                return VersionRecordHolder(parent)
            }

        }
    }
}
