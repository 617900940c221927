/*
 * Lists Emoji items in a 7-column grid drawn by EmojiGifHolder, and posts a tapped item to
 * emojiSendBtnFlow only after a VIP check. initData calls refresh2 to start loading, and
 * onListLoadPage hands every load to GifEmojiViewModel.getData. Its page arguments are never used.
 */
package com.module.app.emoji.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.app.base.BaseListFragment
import com.module.app.databinding.AppFragmentGifEmojiBinding
import com.module.app.emoji.adapter.holder.EmojiGifHolder
import com.module.app.emoji.bean.Emoji
import com.module.app.emoji.model.GifEmojiViewModel
import com.module.app.ext.emojiSendBtnFlow
import com.module.app.utils.CommonAppUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.RecycleViewUtil
import com.module.frame.ext.postEvent

class GifEmojiFragment :
    BaseListFragment<GifEmojiViewModel, AppFragmentGifEmojiBinding, BaseAdapter>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun getManager(): RecyclerView.LayoutManager? {
        // The grid has seven columns per row.
        return RecycleViewUtil.getGrid(context, 7)
    }

    override fun initData() {
        super.initData()
        // Starts the first load as soon as data setup runs, not in onLazyLoad, which is empty.
        refresh2()
    }

    override fun initListener() {
        super.initListener()
        // Taps on items that are not Emoji are dropped.
        adapter.setOnItemClickListener { holder, item ->
            if (item !is Emoji) return@setOnItemClickListener
            //开通vip后 才能点击发送按钮
            if (!CommonAppUtils.chekVip(context, "动图表情")) return@setOnItemClickListener
            // Reached only when chekVip passes for "动图表情"; otherwise the tap does nothing.
            postEvent(emojiSendBtnFlow, item)
        }
    }

    /**
     * page_no and page_size are ignored, so a refresh and any later page both run the same getData
     * request.
     */
    override fun onListLoadPage(isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int) {
        mViewModel.getData()
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return EmojiGifHolder(parent)
            }
        }
    }

    override fun onLazyLoad() {

    }
}
