/*
 * Provides a load-more footer for a BaseRecyclerViewAdapterHelper list, using its own layout and
 * view ids, and also shows a cutoff date built from endTime.
 */
package com.module.cloud.weight

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.module.app.utils.TimeUtils
import com.module.cloud.R

class HomeTimeLoadMoreView(var endTime: Long) : LoadMoreView() {

    /**
     * Because endTime is a var, a new value set by the caller appears the next time the footer is
     * bound.
     */
    override fun convert(holder: BaseViewHolder) {
        super.convert(holder)
        holder.setText(
            R.id.tv_end,
            "时间截止于：" + TimeUtils.getDate(endTime, "yyyy.MM.dd")
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.cloud_adapter_view_load_more
    }

    override fun getLoadingViewId() = R.id.load_more_loading_view

    override fun getLoadFailViewId() = R.id.load_more_load_fail_view

    override fun getLoadEndViewId() = R.id.load_more_load_end_view
}
