/*
 * Lets any payload sit in a multi-type adapter list under a caller-chosen type number.
 */
package com.module.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 给列表中只需区分布局类型的行包一层：type 即它的 item 类型
 */
class LayoutWrapper<T>(var type: Int, var data: T) : MultiItemEntity {
    override fun getItemType(): Int = type
}
