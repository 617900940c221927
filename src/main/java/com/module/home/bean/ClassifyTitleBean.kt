/*
 * Holds a section title's data and reports TYPE_TITLE, so the adapter gives it a
 * ClassifyTitleHolder.
 */
package com.module.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.home.adapter.ClassifyAdapter

import java.io.Serializable

data class ClassifyTitleBean(
    val name: String,
    val isHot: Boolean = false
) : Serializable, MultiItemEntity {

    override fun getItemType(): Int = ClassifyAdapter.TYPE_TITLE

}
