/*
 * Holds the data for one content row; as a MultiItemEntity it reports TYPE_CONTENT, so the adapter
 * gives it a ClassifyHolder.
 */
package com.module.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.home.adapter.ClassifyAdapter

import java.io.Serializable

data class ClassifyBean(
    val type: Int,
    val title: String,
    val subtitle: CharSequence,
    var subtitle2: String,
    val res: Int,
    var padding: Int,
    val isTop: Boolean,
    val isLine: Boolean,
    val isLock: Boolean,
    val isVip: Boolean = false
) : Serializable, MultiItemEntity {

    override fun getItemType(): Int = ClassifyAdapter.TYPE_CONTENT

}
