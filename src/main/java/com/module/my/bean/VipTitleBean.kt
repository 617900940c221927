/*
 * A title-only list item of type 1; VipContentBean rows use 2.
 */
package com.module.my.bean

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class VipTitleBean(
     var title:String)
:MultiItemEntity {
    override fun getItemType(): Int =1
}
