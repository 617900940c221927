/*
 * Lists Emoji items in a 7-column grid drawn by EmojiXhsHolder, and posts any tapped Emoji to
 * emojiSendBtnFlow with no VIP check. initData calls refresh2 to start loading, and every load
 * goes through onListLoadPage, which calls XhsEmojiViewModel.getData without using the page number
 * or size.
 */
package com.module.app.emoji.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.app.base.BaseListFragment
import com.module.app.databinding.AppFragmentXhsEmojiBinding
import com.module.app.emoji.adapter.holder.EmojiXhsHolder
import com.module.app.emoji.bean.Emoji
import com.module.app.emoji.model.XhsEmojiViewModel
import com.module.app.ext.emojiSendBtnFlow
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.RecycleViewUtil
import com.module.frame.ext.postEvent

class XhsEmojiFragment :
    BaseListFragment<XhsEmojiViewModel, AppFragmentXhsEmojiBinding, BaseAdapter>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun getManager(): RecyclerView.LayoutManager? {
        // The grid has seven columns per row.
        return RecycleViewUtil.getGrid(context, 7)
    }

    override fun initData() {
        super.initData()
        // Loading starts here during data setup, not in the empty onLazyLoad.
        refresh2()
    }

    override fun initListener() {
        super.initListener()
        // Non-Emoji items are skipped, and a tapped Emoji is posted to emojiSendBtnFlow straight
        // away.
        adapter.setOnItemClickListener { holder, item ->
            if (item !is Emoji) return@setOnItemClickListener
            postEvent(emojiSendBtnFlow, item)
        }
    }

    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        // page_no and page_size are ignored, so every load makes the same getData call.
        mViewModel.getData()
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                // Every view type is bound by EmojiXhsHolder, so all cells share one layout.
                return EmojiXhsHolder(parent)
            }
        }
    }

    override fun onLazyLoad() {

    }
}
