/*
 * Lets the user choose an app for the screen-off jump from a vertical list loaded by
 * ScreenOutModel.getData. A tap stores the chosen AppInfoBean in CacheSDK and asks the view model
 * to mark that position as selected. After each refresh result, setListData also shows a notice
 * popup about the feature's limits, which touching outside cannot close.
 */
package com.module.my.view

import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.app.base.BaseListActivity
import com.module.app.bean.ListViewBean
import com.module.app.pop.CommonPop
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseNewAdapter
import com.module.base.base.adapter.BaseNewViewHolder
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.cache.CacheSDK
import com.module.base.utils.RecycleViewUtil
import com.module.my.adapter.holder.ScreenOutHolder
import com.module.my.bean.AppInfoBean
import com.module.my.databinding.MyActivityScreenOutBinding
import com.module.my.model.ScreenOutModel

/**
 * 我的-熄屏跳转
 */
class ScreenOutActivity : BaseListActivity<ScreenOutModel, MyActivityScreenOutBinding, BaseAdapter>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    /**
     * The linear manager is created on the first call and kept in layoutManager.
     */
    override fun getManager(): RecyclerView.LayoutManager? {
        if (layoutManager == null) {
            layoutManager = RecycleViewUtil.getLinear(this)
        }
        return layoutManager
    }

    override fun initView() {
        super.initView()

        setCommonTitle("熄屏跳转")

        adapter.setOnItemClickListener(object : BaseNewAdapter.OnItemClickListener<BaseNewViewHolder<*>, Any?> {
            override fun onItemClick(holder: BaseNewViewHolder<*>, o: Any?) {
                // The casts assume every row is a ScreenOutHolder bound to an AppInfoBean.
                val binding = holder as ScreenOutHolder
                val data = o as AppInfoBean

                // The tapped bean is stored under a fixed key before select runs, so any reader
                // must use exactly the same key string.
                CacheSDK.put("IMyscreen_out", o)
                mViewModel.select(binding.curPosition, adapter.data)
            }
        })

    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData()
    }

    override fun setListData(bean: ListViewBean) {
        super.setListData(bean)
        // Only refresh results show the notice, not later pages. The notice says the jump works
        // only when the screen is turned off inside this app, may lag two to three seconds, and
        // may need a permission dialog allowed on first launch.
        if (bean.isRefresh) {
            CommonPop.Builder(context)
                .setContentGravity(Gravity.LEFT)
                .setCanceledOnTouchOutside(false)
                .setContent("1、 熄屏跳转只能在当前app上熄屏才能跳转，切换后台无法跳转\n" +
                        "2、熄屏大概可能有2~3秒延迟（这个是系统原因，具体看手机）\n" +
                        "3、第一次启动app，可能会有一个弹窗，需要允许，不然启动无效，所以设置好后，请自己是事先测试一遍。")
                .show()
        }
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            /**
             * Every view type maps to ScreenOutHolder.
             */
            override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
                return ScreenOutHolder(parent)
            }
        }
    }

}
