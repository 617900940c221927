/*
 * Shows a three-column grid of disguise icon choices below an inflated header, and the list base
 * fills it through PretendViewModel.getData whenever it reloads. A tap first reaches the adapter
 * listener. The calculator entry, matched by package name against
 * PretendAppUtils.imitateCalculator, opens an explanatory popup whose confirm button continues.
 * Every other entry goes straight to the private onItemClick. That method stops VIP-only entries
 * for non-VIP users and runs the calculator test for the calculator entry, and changeIcon then
 * asks the view model to mark the selection before switching the icon.
 */
package com.module.my.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.app.base.BaseListActivity
import com.module.app.bean.PretendAppBean
import com.module.app.lock.CalculatorPop
import com.module.app.pop.CommonPop
import com.module.app.utils.ChangeIconUtils
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.PretendAppUtils
import com.module.app.utils.UserUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.base.adapter.BaseNewViewHolder
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.RecycleViewUtil
import com.module.my.R
import com.module.my.adapter.holder.PretendHolder
import com.module.my.databinding.MyActivityPretendAppBinding
import com.module.my.model.PretendViewModel

/**
 * 我的-伪装图标
 */
class PretendActivity : BaseListActivity<PretendViewModel, MyActivityPretendAppBinding, BaseAdapter>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    /**
     * The grid manager is created on the first call and kept in layoutManager, so later calls
     * return the same instance.
     */
    override fun getManager(): RecyclerView.LayoutManager? {
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getGrid(this, 3)
        }
        return layoutManager
    }

    override fun initView() {
        super.initView()
        setCommonTitle(R.string.my_title_pretend_app)

        // The header is inflated with a null parent, so its XML root layout params are not
        // applied. It is attached as the adapter header rather than as a grid item.
        val header = LayoutInflater.from(context).inflate(R.layout.my_header_pretend_app, null)
        adapter.setHeaderView(header)

        adapter.setOnItemClickListener(object : BaseNewAdapter.OnItemClickListener<BaseNewViewHolder<*>, Any?> {
            override fun onItemClick(holder: BaseNewViewHolder<*>, o: Any?) {
                // These casts assume every clickable item is a PretendHolder bound to a
                // PretendAppBean; any other pair throws ClassCastException.
                holder as PretendHolder
                o as PretendAppBean
                // The confirm action re-enters the private onItemClick, so the VIP and calculator
                // checks still run after the popup. The cancel action only opens a preview image
                // and changes nothing.
                if (PretendAppUtils.imitateCalculator == o.packageName) {
                    CommonPop.Builder(context)
                        .setTitle(o.alias)
                        .setContent(
                            CommonAppUtils.highlightText(
                                "是指启动的时候会打开一个计算器，让别人误以为这个是计算器，这个计算器不仅可以计算，还可以根据暗号，进入解锁跟打开找回密码功能",
                                "计算器",
                                CommonAppUtils.getColor(R.color.bg_text_del)
                            )
                        )
                        .setConfirmButton("执行")
                        .setCancelButton("图片预览")
                        .setOnConfirmListener { this@PretendActivity.onItemClick(holder, o) }
                        .setOnCancelListener { CommonAppUtils.preview(null, "http://cdn.sample-app.example/config/calculator.webp", false, o.alias) }
                        .show()
                } else {
                    this@PretendActivity.onItemClick(holder, o)
                }
            }
        })
    }

    /**
     * The VIP check comes first, so non-VIP users never reach the calculator test. For the
     * calculator, CalculatorPop.isAllow must pass before the test popup opens, and the icon
     * changes only once the test calls done.
     */
    private fun onItemClick(holder: PretendHolder, bean: PretendAppBean) {
        //如果是VIP
        if (bean.isVip && !UserUtils.isVip()) {
            CommonAppUtils.chekVip(context)
            return
        }

        if (PretendAppUtils.imitateCalculator == bean.packageName) {
            if (!CalculatorPop.isAllow(activity)) {
                return
            }
            CalculatorPop.showTest(activity, object : CalculatorPop.OnDoneTestListener {
                override fun done() {
                    changeIcon(holder, bean)
                }
            })
        } else {
            changeIcon(holder, bean)
        }
    }

    /**
     * The holder's current position and the full adapter data go to select.
     * ChangeIconUtils.changeIcon sits in the callback, so it runs only if select invokes it.
     */
    private fun changeIcon(holder: PretendHolder, bean: PretendAppBean) {
        mViewModel.select(holder.curPosition, adapter.data) {
            ChangeIconUtils.changeIcon(bean)
        }
    }

    override fun initData() {
        super.initData()
        // reload leads to onListLoadPage, which ignores the paging arguments and loads the whole
        // list in one call.
        reload()
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData()
    }

    /**
     * Every view type maps to PretendHolder, which the cast in the click listener depends on.
     */
    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
                return PretendHolder(parent)
            }
        }
    }

}
