/*
 * Binds a space entry, with click listeners for its path text and trash icon registered once in
 * initView. The content layout's selected state is set from bean.select on every bind.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.privacy.R
import com.module.privacy.bean.SpaceSwitchBean
import com.module.privacy.databinding.PcyItemSpaceSwitchBinding

class SpaceSwitchHolder(parent: ViewGroup) :
    BaseViewHolder<SpaceSwitchBean, PcyItemSpaceSwitchBinding>(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.tv_path)
        addOnClickListener(R.id.iv_trash)
    }

    override fun convert(bean: SpaceSwitchBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.layoutContent.isSelected = bean.select
        mDatabind.executePendingBindings()
    }
}
