/*
 * Trash list of photos on PictureBaseAdapter, where the inherited TYPE_SINGLE and TYPE_DOUBLE
 * become CloudPictureTrashHolder and CloudPictureTrashHolder2.
 */
package com.module.cloud.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.cloud.adapter.holder.CloudPictureTrashHolder
import com.module.cloud.adapter.holder.CloudPictureTrashHolder2
import com.module.privacy.adapter.PictureBaseAdapter

/**
 *    desc   : 照片
 */
class CloudPictureTrashAdapter(recyclerView: RecyclerView) : PictureBaseAdapter(recyclerView) {

    /**
     * Unlike CloudPictureAdapter, unknown view types get an EmptyHolder here instead of deferring
     * to the base class.
     */
    override fun onCreateMultiViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        return when (viewType) {
            TYPE_SINGLE -> {
                CloudPictureTrashHolder(parent)
            }
            TYPE_DOUBLE -> {
                CloudPictureTrashHolder2(parent)
            }
            else -> EmptyHolder(parent)
        }
    }

}
