/*
 * Fills a section-title row from a ClassifyTitleBean through data binding, then gives the name
 * text a 0.8 stroke width.
 */
package com.module.home.adapter.holder

import android.view.ViewGroup

import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.TextViewUtils
import com.module.home.bean.ClassifyTitleBean
import com.module.home.databinding.HomeItemClassifyTitleBinding

class ClassifyTitleHolder(parent: ViewGroup) :
    BaseViewHolder<ClassifyTitleBean, HomeItemClassifyTitleBinding>(parent) {

    override fun convert(bean: ClassifyTitleBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.executePendingBindings()
        // Runs after the pending bindings have executed, once the name text is set.
        TextViewUtils.setStrokeWidth(mDatabind.tvName, 0.8f)
    }

}
