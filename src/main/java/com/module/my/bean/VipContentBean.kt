/*
 * Holds one list row of three optional texts, each paired with a color resource id.
 */
package com.module.my.bean

import androidx.annotation.ColorRes
import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class VipContentBean(
    var isTitle: Boolean=false,
    var name1: String? = null,
    var name2: String? = null,
    var name3: String? = null,
    @ColorRes var colorRes1: Int=0,//字体颜色，使用colorRes而不是cloor
    @ColorRes var colorRes2: Int=0,//字体颜色，使用colorRes而不是cloor
    @ColorRes var colorRes3: Int=0, //字体颜色，使用colorRes而不是cloor
):MultiItemEntity {
    /**
     * Type 2 even when isTitle is true; VipTitleBean returns 1.
     */
    override fun getItemType(): Int =2
}
