/*
 * Shows the user's own messages as a list built on BaseListFragment. onLazyLoad calls reload, and
 * each page request through onListLoadPage asks MyMsgViewModel for data. Results arrive in
 * setListData. Emissions from loginFlow or myMsgFlow call refresh. Tapping an item opens it with
 * startMsg, and the add button calls startMsg with no message.
 */
package com.module.msg.view

import android.view.LayoutInflater
import android.view.View
import com.module.app.base.BaseListFragment
import com.module.app.bean.ListViewBean
import com.module.app.ext.loginFlow
import com.module.app.utils.JumpUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CollectionUtil
import com.module.base.utils.DisplayUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.msg.R
import com.module.msg.adapter.holder.MsgHolder
import com.module.msg.bean.MsgBean
import com.module.msg.databinding.MsgFragMsgMyBinding
import com.module.msg.ext.myMsgFlow
import com.module.msg.model.MyMsgViewModel
import com.module.msg.utils.startMsg
import android.view.ViewGroup

/**
 * 我的消息
 */
class MyMsgFragment : BaseListFragment<MyMsgViewModel, MsgFragMsgMyBinding, BaseAdapter>() {

    /**
     * Inflated once, lazily, with no parent, so layout params from the XML root are not applied.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.app_header_empty, null, false)
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun initView() {
        super.initView()

        // 顶部留出 5dp 间距
        headerView.setPadding(headerView.paddingLeft, DisplayUtils.dip2px(5f), headerView.paddingRight, headerView.paddingBottom)
    }

    override fun initListener() {
        super.initListener()

        // 登录状态变化时刷新
        observe(loginFlow) { refresh() }

        // 我的消息变化时刷新列表
        observe(myMsgFlow) { refresh() }

        // 列表点击
        adapter.setOnItemClickListener { _, msg ->
            startMsg(context, msg as MsgBean)
        }

        // Handles taps on child views of an item: support and oppose only show a toast, and jump
        // passes the message's jump and object fields to JumpUtils.
        adapter.setOnItemOtherClickListener { _, view, msg ->
            when (view.id) {
                R.id.tv_support -> {// 赞成
                    ToastUtils.showShort("赞成")
                }
                R.id.tv_oppose -> {// 反对
                    ToastUtils.showShort("反对")
                }
                R.id.tv_jump -> {// 跳转
                    JumpUtils.jump(context, (msg as MsgBean).jump, msg.`object`)
                }
            }
        }

        mDatabind.ivAdd.setOnClickListener {
            // Same entry point as an item tap, but with null instead of a MsgBean.
            startMsg(context, null)
        }
    }

    // 加载第一页
    override fun onLazyLoad() {
        reload()
    }

    /**
     * 创建一个列表适配器
     */
    override fun createAdapter() = object : BaseAdapter() {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            // Every view type gets a MsgHolder, so all rows are built the same way.
            return MsgHolder(parent)
        }
    }

    /**
     * 列表重载这个函数，加载第 page_no 页的数据
     */
    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // The paging arguments are ignored; pull, refresh and any page number all make the same
        // getData call.
        mViewModel.getData()
    }

    /**
     * 加载数据成功，显示数据
     */
    override fun setListData(bean: ListViewBean) {
        super.setListData(bean)

        // The header goes on only for a refresh with a non-empty list, so an empty first page has
        // no top gap and later pages do not add it again.
        if (bean.isRefresh && !CollectionUtil.isEmptyOrNull(bean.list)) { //第一页加载头部
            adapter.setHeaderView(headerView)
        }
    }

}
