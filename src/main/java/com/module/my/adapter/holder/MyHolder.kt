/*
 * Row on the "my" page that binds a MyBean. It styles the right-hand text and loads the icon from
 * a drawable resource or a URL.
 */
package com.module.my.adapter.holder

import android.graphics.Paint
import android.view.ViewGroup
import com.module.app.utils.GlideUtils
import com.module.base.base.adapter.BaseViewHolder
import com.module.my.R
import com.module.my.bean.MyBean
import com.module.my.databinding.MyItemMyBinding

/**
 * 首页-我的
 */
class MyHolder(parent: ViewGroup) : BaseViewHolder<MyBean, MyItemMyBinding>(parent) {

    override fun convert(bean: MyBean, position: Int) {
        mDatabind.bean = bean
        // Assigning the whole flags value replaces every paint flag, and the reset to 0 in other
        // cases clears a strike-through left by a recycled row.
        if (!bean.right.isNullOrEmpty()) {
            if (bean.right?.startsWith("已过期") == true) {
                mDatabind.tvRight.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mDatabind.tvRight.paint.flags = 0
            }
        } else {
            mDatabind.tvRight.paint.flags = 0
        }
        // A rightColorRes of 0 counts as unset and falls back to bg_gray_65.
        mDatabind.tvRight.setTextColor(context.resources.getColor(if (bean.rightColorRes == 0) R.color.bg_gray_65 else bean.rightColorRes))
        // A null or empty url uses the local idRes drawable; otherwise Glide loads the url.
        if (bean.url.isNullOrEmpty()) {
            mDatabind.ivIcon.setImageResource(bean.idRes)
        } else {
            GlideUtils.load(mDatabind.ivIcon, bean.url)
        }
    }
}
