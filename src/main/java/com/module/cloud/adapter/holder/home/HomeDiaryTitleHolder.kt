/*
 * Title row whose convert ignores its HomeTitleBean; the layout is static apart from tv_all, which
 * initView registers once as a child click target so the owning adapter's listener receives the
 * tap.
 */
package com.module.cloud.adapter.holder.home

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.R
import com.module.cloud.bean.home.HomeTitleBean
import com.module.cloud.databinding.CloudItemHomeDiaryTitleBinding

class HomeDiaryTitleHolder(parent: ViewGroup) :
    BaseViewHolder<HomeTitleBean, CloudItemHomeDiaryTitleBinding>(parent) {

    override fun initView() {
        super.initView()
        addOnClickListener(R.id.tv_all)
    }

    override fun convert(bean: HomeTitleBean, position: Int) {

    }

}
