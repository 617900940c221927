/*
 * Shows one VIP purchase option: title, optional subtitle, struck-through original price, VIP
 * price and a checkbox that mirrors the bound data's select flag. The data's type picks the
 * countdown target. Type 1 uses the new-user VIP time from the extra config. Type 2 uses either
 * getNetToday2 or the activity end time. Other types hide the countdown. Remaining time is
 * measured against the curTime given at construction, and the countdown runs in the holder's
 * lifecycleScope.
 */
package com.module.my.adapter.holder.vip

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.module.app.ext.getNetToday2
import com.module.app.utils.TimeUtils
import com.module.app.utils.UserUtils
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.ext.countDownByFlow
import com.module.base.utils.StringUtils
import com.module.my.R
import com.module.my.bean.VipConfigBean
import com.module.my.databinding.MyItemVipPriceBinding

class VipPriceHolder(parent: ViewGroup, var curTime: Long) : BaseViewHolder<VipConfigBean, MyItemVipPriceBinding>(parent) {

    /**
     * 设置倒计时
     * time 倒计时结束的时间
     */
    private fun countdown(time: Long) {
        // Logged-out users never see a countdown; the view is hidden and no flow is started.
        if (!UserUtils.isLogin()) {
            mDatabind.tvCountdown.visibility = View.GONE
            return
        }
        mDatabind.tvCountdown.visibility = View.VISIBLE
        // Milliseconds left are clamped at zero and truncated to whole seconds, e.g. 90 500 ms
        // ahead of curTime gives 90; a past target counts down from 0.
        val lastTime: Long = (time - curTime)
        countDownByFlow(
            ((if (lastTime < 0) 0 else lastTime) / 1000).toInt(),
            lifecycleScope,
            {
                mDatabind.tvCountdown.text = TimeUtils.countDown(it.toLong(), true)
            },
            {
                mDatabind.tvCountdown.text = "00:00:00"
            }
        )
    }

    override fun initView() {
        super.initView()
        // Assigning rather than adding the flag leaves strike-through as the only paint flag on
        // the original price.
        mDatabind.tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * 当前选中
     */
    fun select() {
        // Reads only the select flag, so it can refresh the checkbox alone after that flag
        // changes.
        mDatabind.ivSelect.setImageResource(if (data.select) R.drawable.app_ic_checkbox_select else R.drawable.app_ic_checkbox)
    }

    override fun convert(bean: VipConfigBean, position: Int) {
        mDatabind.tvTitle.text = bean.title
        mDatabind.tvTitle2.text = bean.subtitle
        mDatabind.tvTitle2.visibility = if (bean.subtitle.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.tvPrice.text = String.format("原价%s元", StringUtils.formatPrice(bean.price))
        // The original price is hidden when the bean asks for it or when the price is zero.
        mDatabind.tvPrice.visibility = if (bean.hidePrice || bean.price.toDouble() == 0.0) View.GONE else View.VISIBLE
        mDatabind.tvVipPrice.text = String.format("¥%s", StringUtils.formatPrice(bean.vipPrice))
        select()

        when (data.type) {
            1 -> countdown(UserUtils.getExtraConfig().newUserVipTime)
            2 -> countdown(if (bean.isEveryDay) getNetToday2() else bean.actEndTime)
            else -> {
                mDatabind.tvCountdown.visibility = View.GONE
            }
        }
    }

}
