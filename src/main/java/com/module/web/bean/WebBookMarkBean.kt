/*
 * Per-user bookmark mapped to the LeanCloud class WebBookMark. It carries the inherited page
 * fields plus a user id and an object id.
 */
package com.module.web.bean

import androidx.annotation.Keep

import cn.leancloud.annotation.LCClassName

import com.module.third.bean.lc.MyLCObject

import java.io.Serializable

/**
 * 内容说明：收藏
 */
@LCClassName("WebBookMark")
@Keep
data class WebBookMarkBean(var userId: String) : WebBean(), MyLCObject, Serializable {

    override var objectId: String = ""
    override fun getClassName(): String? = null
}
