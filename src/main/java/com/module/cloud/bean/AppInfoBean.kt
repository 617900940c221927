/*
 * Serializable app description; Java serialization skips the icon, and the no-arg constructor uses
 * empty strings, version 0 and type 3.
 */
package com.module.cloud.bean

import android.graphics.drawable.Drawable

import com.module.app.bean.IType

import java.io.Serializable

data class AppInfoBean(
    var name: String,
    var packageName: String,
    var versionName: String?,
    var versionCode: Int,
    @IType.IAppType var type: Int,
    @Transient var icon: Drawable?,
    var sort: Int = Int.MAX_VALUE,
) : Serializable {
    constructor() : this("", "", "", 0, 3, null)
}
