/*
 * Lists problem entries in a paged list whose rows are drawn by ProblemHolder. reload in initData
 * starts the first load. Each page request from the list base is passed to
 * ProblemViewModel.getData along with its refresh flag, page number and page size.
 */
package com.module.my.view

import android.view.ViewGroup

import com.module.app.base.BaseListActivity
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.R
import com.module.my.adapter.holder.ProblemHolder
import com.module.my.databinding.MyActivityProblemBinding
import com.module.my.model.ProblemViewModel

/**
 * 我的-问题列表
 */
class ProblemActivity : BaseListActivity<ProblemViewModel, MyActivityProblemBinding, BaseAdapter>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun initView() {
        super.initView()
        setCommonTitle(R.string.my_problem_title)
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // Unlike the other list screens, this one passes the paging arguments on unchanged.
        mViewModel.getData(isRefresh, page_no, page_size)
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
                return ProblemHolder(parent)
            }
        }
    }

}
