/*
 * Holds one LeanCloud Problem record: title, content and an integer sort value.
 */
package com.module.my.bean

import androidx.annotation.Keep
import cn.leancloud.annotation.LCClassName
import com.module.third.bean.lc.MyLCObject
import java.io.Serializable

/**
 * All fields default, allowing no-argument construction.
 */
@LCClassName("Problem")
@Keep
data class ProblemBean(
    override var objectId: String? = null,
    val title: String? = null,
    var content: String? = null,
    var sort: Int = 0
) : Serializable, MyLCObject
