/*
 * Title row that binds nothing from its HomeTitleBean; its only behaviour is registering tv_all as
 * a child click target, which initView does once.
 */
package com.module.cloud.adapter.holder.home

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.R
import com.module.cloud.bean.home.HomeTitleBean
import com.module.cloud.databinding.CloudItemHomeBookTitleBinding

class HomeBookTitleHolder(parent: ViewGroup) :
    BaseViewHolder<HomeTitleBean, CloudItemHomeBookTitleBinding>(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.tv_all)
    }

    override fun convert(bean: HomeTitleBean, position: Int) {

    }
}
