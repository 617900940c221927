/*
 * A view holder for the add-image item; its convert binds nothing, so the layout shows as
 * inflated.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.databinding.CloudAddImageBinding

//添加图片
class AddImageHolder(parent: ViewGroup) : BaseViewHolder<Any, CloudAddImageBinding>(parent) {

    override fun convert(layoutWrapper: Any, position: Int) {

    }
}
