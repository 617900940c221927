/*
 * Holds one LeanCloud VersionRecord entry with title, content and an integer version code.
 */
package com.module.my.bean

import androidx.annotation.Keep
import cn.leancloud.annotation.LCClassName
import com.module.third.bean.lc.MyLCObject
import java.io.Serializable

/**
 * Every field defaults; versionCode starts at 0.
 */
@LCClassName("VersionRecord")
@Keep
data class VersionRecordBean(
    override var objectId: String? = null,
    val title: String? = null,
    var content: String? = null,
    var versionCode: Int = 0
) : Serializable, MyLCObject
