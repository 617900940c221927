/*
 * Binds an AppInfoBean to the all-app item layout through data binding.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.bean.AppInfoBean
import com.module.cloud.databinding.CloudItemAllAppBinding

class AllAppHolder(parent: ViewGroup) :
    BaseViewHolder<AppInfoBean, CloudItemAllAppBinding>(parent) {

    override fun convert(bean: AppInfoBean, position: Int) {
        mDatabind.bean = bean
        // Flushes the binding at once so a recycled row shows the new bean rather than the old
        // one.
        mDatabind.executePendingBindings()
    }
}
