/*
 * Swaps in cloud holders for the inherited TYPE_SINGLE and TYPE_DOUBLE layouts (CloudPictureHolder
 * and CloudPictureHolder2). Every other view type goes back to PictureAdapter, so its own holders
 * and nullable result still apply.
 */
package com.module.cloud.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.base.base.adapter.BaseViewHolder
import com.module.cloud.adapter.holder.CloudPictureHolder
import com.module.cloud.adapter.holder.CloudPictureHolder2
import com.module.privacy.adapter.PictureAdapter

/**
 *    desc   : 照片
 */
class CloudPictureAdapter(recyclerView: RecyclerView) : PictureAdapter(recyclerView) {
    override fun onCreateMultiViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        return when (viewType) {
            TYPE_SINGLE -> {
                CloudPictureHolder(parent)
            }
            TYPE_DOUBLE -> {
                CloudPictureHolder2(parent)
            }
            else -> super.onCreateMultiViewHolder(parent, viewType)
        }
    }
}
