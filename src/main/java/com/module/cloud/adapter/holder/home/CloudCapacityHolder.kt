/*
 * Binds a CloudCapacityBean to its row and applies the binding at once, so a recycled row never
 * shows the previous bean.
 */
package com.module.cloud.adapter.holder.home

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.bean.CloudCapacityBean
import com.module.cloud.databinding.CloudItemCloudCapacityBinding

class CloudCapacityHolder(parent: ViewGroup) :
    BaseViewHolder<CloudCapacityBean, CloudItemCloudCapacityBinding>(parent) {

    override fun convert(bean: CloudCapacityBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
    }
}
