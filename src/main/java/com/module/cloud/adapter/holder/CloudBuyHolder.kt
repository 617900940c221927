/*
 * Binds a cloud capacity plan to a purchase item, showing its VIP price split into whole and
 * fraction text and marking the chosen plan as selected.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.bean.CloudCapacityConfigBean
import com.module.cloud.databinding.CloudItemCloudBuyBinding

class CloudBuyHolder(parent: ViewGroup) :
    BaseViewHolder<CloudCapacityConfigBean, CloudItemCloudBuyBinding>(parent) {

    override fun convert(bean: CloudCapacityConfigBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        //价格拆分为整数部分和小数部分显示
        val priceSplit = bean.vipPrice.toPlainString().split(".")
        mDatabind.tvPrice.text = priceSplit[0]
        // A whole price such as 30 has no dot, so the fraction shows 0.
        mDatabind.tvPrice2.text = if (priceSplit.size > 1) priceSplit[1] else "0"
        mDatabind.layoutContent.isSelected = bean.select
    }
}
