/*
 * Data-free list entry whose item type is always -6.
 */
package com.module.cloud.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class MoreImageBean : Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        return -6
    }
}
