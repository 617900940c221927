/*
 * Shows a paged timeline of diary and album entries from HomeTimeViewModel, passing the refresh
 * flag and page number straight through. A lock overlay covers the list while the picture lock
 * setting is on. The overlay is restored on each pause and hidden after password verification.
 * Login flows trigger reload and refresh flows trigger refresh2, and the first load waits for
 * onLazyLoad.
 */
package com.module.cloud.view

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.module.app.base.BaseListFragment
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.base.loadsir.TemEmptyCallback
import com.module.app.ext.loginFlow
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.ext.refreshHomeFlow
import com.module.app.pop.CommonPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.cloud.R
import com.module.cloud.adapter.holder.home2.HomeTimeHolder
import com.module.cloud.bean.home.HomeTimeBean
import com.module.cloud.databinding.CloudFragTimeBinding
import com.module.cloud.ext.startDiary
import com.module.cloud.loadservice.MyEmptyCallback
import com.module.cloud.model.HomeTimeViewModel
import com.module.cloud.weight.HomeTimeLoadMoreView
import com.module.frame.ext.observe
import com.module.privacy.ext.refreshFlow
import com.module.privacy.ext.verifyPassword

/**
 * 首页时间线
 */
class HomeTimeFragment : BaseListFragment<HomeTimeViewModel, CloudFragTimeBinding, BaseAdapter>() {

    private fun onClickLock() {
        // Only the callback hides the overlay. The lock setting stays unchanged, so setLock can
        // show the overlay again later.
        verifyPassword(1) {
            mDatabind.includeLock.layoutLock.visibility = View.GONE
        }
    }


    /**
     * Visibility follows UserUtils.isLockPicture on every call, covering the list again even after
     * an earlier unlock.
     */
    private fun setLock() {
        mDatabind.includeLock.layoutLock
            .setVisibility(if (UserUtils.isLockPicture()) View.VISIBLE else View.GONE)
    }

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initListener() {
        super.initListener()
        // Both empty-state callbacks fill in the same timeline empty view.
        loadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            MyEmptyCallback.setTimeEmpty(view)
        }
        loadService?.setCallBack(TemEmptyCallback::class.java) { context, view ->
            MyEmptyCallback.setTimeEmpty(view)
        }
        //登录成功
        observe(pretendPasswordLoginFlow) {
            reload()
        }
        observe(loginFlow) {
            reload()
        }
        //相册刷新
        observe(refreshFlow) {
            refresh2()
        }
        observe(refreshHomeFlow) {
            refresh2()
        }

        adapter.setOnItemClickListener { adapter, data ->
            val bean = data as? HomeTimeBean ?: return@setOnItemClickListener
            if (bean.diary != null) {
                context.startDiary(bean.diary)
            }
        }

        mDatabind.includeLock.layoutLock.setOnClickListener {
            onClickLock()
        }

    }

    override fun initView() {
        super.initView()
        // tvTitle must already be set by the base class here, otherwise the !! throws.
        TextViewCompat.setTextAppearance(tvTitle!!, R.style.TextTitle)
        isShowNoData = true
        // The load-more footer receives the view model's endTime when it is created.
        adapter.setLoadMoreView(HomeTimeLoadMoreView(mViewModel.endTime))
        recyclerview.addItemDecoration(
            RecycleViewUtil.divider(
                context,
                R.color.color_line,
                DisplayUtils.dip2px(0.5f)
            )
        )
        // Applies the lock state before the list is first shown.
        setLock()
    }



    /**
     * 问号
     */
    fun onClickQuestion() {
        // All four phrases map to the same colour, so highlightText marks them alike within the
        // explanation text.
        val map = HashMap<String, Int>()
        val color = CommonAppUtils.getColor(R.color.bg_normal_text3)
        map["云相册"] = color
        map["日记"] = color
        map["拍摄时间"] = color
        map["日记时间"] = color
        val newContent = CommonAppUtils
            .highlightText(
                "时间线是由于云相册跟日记所产生的，根据图片拍摄时间跟日记时间所产生的一条时间线。",
                map
            )

        CommonPop.Builder(context)
            .setTitle("时间线是如何形成的")
            .setContent(newContent).show()
    }

    override fun onLazyLoad() {
        // The timeline's initial load happens here, when the fragment is first lazily shown.
        reload()
    }

    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        mViewModel.getData(isRefresh, page_no)
    }

    /**
     * Rechecking on pause puts the overlay back while the lock setting is on, so returning to the
     * screen needs verification again.
     */
    override fun onPause() {
        super.onPause()
        //处理锁的逻辑
        setLock()
    }


    /**
     * Every view type gets a HomeTimeHolder, because the factory ignores viewType.
     */
    override fun createAdapter(): BaseAdapter = object : BaseAdapter() {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            return HomeTimeHolder(parent)
        }
    }

}
