/*
 * Binds a MsgBean to a message item and registers clicks on the support, oppose and jump views.
 * convert sets the bean, flushes the pending bindings at once, and then sets the jump label.
 */
package com.module.msg.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CommonUtils
import com.module.msg.R
import com.module.msg.bean.MsgBean
import com.module.msg.databinding.MsgItemMsgBinding

class MsgHolder(parent: ViewGroup) : BaseViewHolder<MsgBean, MsgItemMsgBinding>(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.tv_support)
        addOnClickListener(R.id.tv_oppose)
        addOnClickListener(R.id.tv_jump)
    }

    override fun convert(bean: MsgBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        // A null or empty btnName falls back to the go_to string.
        mDatabind.tvJump.text = if (bean.btnName.isNullOrEmpty()) CommonUtils.getString(R.string.go_to) else bean.btnName
    }
}
