/*
 * Single-layout trash adapter that creates a TrashAllHolder for every viewType the base passes in.
 */
package com.module.cloud.adapter

import android.view.ViewGroup
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.adapter.holder.TrashAllHolder

class TrashAllViewAdapter : BaseAdapter() {

    var isChoose = false

    override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
        return TrashAllHolder(parent)
    }
}
