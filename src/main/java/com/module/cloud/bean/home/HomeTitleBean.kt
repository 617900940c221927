/*
 * Title row for the home list; its adapter view type is the type it was built with.
 */
package com.module.cloud.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class HomeTitleBean(var type:Int,var title:String = ""):Serializable,MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
