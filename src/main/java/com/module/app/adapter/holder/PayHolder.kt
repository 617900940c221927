/*
 * Binds a payment-method row from an Int code: 0 and 1 each load their own drawable and fixed
 * label.
 */
package com.module.app.adapter.holder

import android.view.ViewGroup
import android.widget.ImageView
import com.module.app.R
import com.module.app.databinding.AppItemPayBinding
import com.module.app.utils.GlideUtils
import com.module.base.base.adapter.BaseViewHolder

class PayHolder(parent: ViewGroup) : BaseViewHolder<Int, AppItemPayBinding>(parent) {
    override fun convert(bean: Int, position: Int) {
        // Any other code sets nothing, so a recycled row keeps the icon and text it showed before.
        when (bean) {
            0 -> {
                GlideUtils.load(itemView.findViewById<ImageView>(R.id.iv_icon), R.drawable.app_icon_wx)
                mDatabind.tvName.text = "微信支付"
            }
            1 -> {
                GlideUtils.load(mDatabind.ivIcon, R.drawable.app_icon_zhifubao)
                mDatabind.tvName.text = "支付宝支付"
            }
        }
    }
}
