/*
 * Placeholder list entry that carries no data and always reports item type -3.
 */
package com.module.cloud.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * 添加
 */
class AddImageBean : Serializable, MultiItemEntity {
    override fun getItemType(): Int = -3
}
