/*
 * Placeholder list item that reports the adapter's empty item type and carries a choose flag.
 */
package com.module.privacy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.privacy.adapter.PictureBaseAdapter

/**
 * 空白占位
 */
data class PictureEmptyBean(var isChoose: Boolean) : MultiItemEntity {

    override fun getItemType(): Int {
        return PictureBaseAdapter.TYPE_EMPTY
    }
}
