/*
 * Grid adapter for the more-menu popup; each default holder it creates gets the popup's current
 * page bean.
 */
package com.module.web.popup

import android.view.ViewGroup

import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.web.adapter.WebMoreHolder

class WebMoreAdapter(val popup: WebMorePopup) : BaseAdapter() {
    override fun onCreateDefaultViewHolder(parent: ViewGroup, position: Int): BaseViewHolder<*, *> {
        return WebMoreHolder(parent,popup.webBean)
    }
}
