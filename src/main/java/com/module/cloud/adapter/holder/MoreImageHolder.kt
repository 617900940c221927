/*
 * Holder for the "more" cell of a nested picture row; it binds nothing, so convert ignores its
 * item.
 */
package com.module.cloud.adapter.holder

import android.view.ViewGroup
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.databinding.CloudMoreImageBinding

class MoreImageHolder(parent: ViewGroup) :
    BaseViewHolder<Any, CloudMoreImageBinding>(parent) {

    override fun convert(layoutWrapper: Any, position: Int) {

    }
}
