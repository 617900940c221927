/*
 * Shows a paged list of hot messages drawn by MsgHolder and loaded through HotMsgViewModel.getData
 * on lazy load and whenever the base list asks for a page. Tapping a row opens that message
 * read-only, and the add button opens a blank compose screen. Row buttons show toasts or jump to
 * the row's target. After a refresh that returns items, an empty header with top padding is
 * attached above the list.
 */
package com.module.msg.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.module.app.base.BaseListFragment
import com.module.app.bean.ListViewBean
import com.module.app.utils.JumpUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CollectionUtil
import com.module.base.utils.DisplayUtils
import com.module.base.utils.ScrollUtils
import com.module.base.utils.ToastUtils
import com.module.msg.R
import com.module.msg.adapter.holder.MsgHolder
import com.module.msg.bean.MsgBean
import com.module.msg.databinding.MsgFragMsgHotBinding
import com.module.msg.model.HotMsgViewModel
import com.module.msg.utils.startMsg

/**
 * 功能：热点新闻
 */

class HotMsgFragment :
    BaseListFragment<HotMsgViewModel, MsgFragMsgHotBinding, BaseAdapter>() {

    /**
     * The header is inflated once without a parent and reused on every refresh, and initView sets
     * its top padding to 5dp.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(getContext())
            .inflate(R.layout.app_header_empty, null, false)
    }

    override fun bingViewModel() {
        mDatabind.setVm(mViewModel)
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *>? {
                return MsgHolder(parent)
            }
        }
    }

    override fun initListener() {
        super.initListener()

        adapter.setOnItemClickListener { _, bean ->
            startMsg(getContext(), bean as MsgBean)
        }

        mDatabind.ivAdd.setOnClickListener {
            startMsg(getContext(), null)
        }

        adapter.setOnItemOtherClickListener { _, view, bean ->

            when (view.id) {
                // Support and oppose only show a short toast, and no request is made.
                R.id.tv_support -> {
                    //点赞
                    ToastUtils.showShort("赞成")
                }

                R.id.tv_oppose -> {
                    //反对
                    ToastUtils.showShort("反对")
                }

                R.id.tv_jump -> {
                    // This uses the same jump value and object as the jump button on the detail
                    // screen.
                    JumpUtils.jump(getContext(), (bean as MsgBean).jump, bean.getObject())
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        ScrollUtils(getContext(), mDatabind.ivAdd, recyclerview)

        headerView.setPadding(
            headerView.paddingLeft, DisplayUtils.dip2px(5f),
            headerView.paddingRight, headerView.paddingBottom
        )
    }

    override fun setListData(bean: ListViewBean) {
        super.setListData(bean)

        // Only a refresh with a non-empty list attaches the header; later pages and empty
        // refreshes leave it unchanged.
        if (bean.isRefresh && !CollectionUtil.isEmptyOrNull(bean.list)) {
            adapter.setHeaderView(headerView)
        }
    }

    //被动懒加载
    override fun onLazyLoad() {
        reload()
    }

    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        // The paging arguments are ignored, so pull, refresh and every page call getData the same
        // way.
        mViewModel.getData()
    }
}
