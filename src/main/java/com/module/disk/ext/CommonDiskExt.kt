/*
 * isNeedUri is true only on non-HarmonyOS devices below Android 11 (API 30). isHarmonyOs checks
 * for an ohos class by reflection.
 */
package com.module.disk.ext

import android.os.Build

fun isNeedUri(): Boolean {
    return !isHarmonyOs() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
}

fun isHarmonyOs(): Boolean {
    return try {
        val builderClass = Class.forName("ohos.utils.system.SystemCapability")
        null != builderClass
    } catch (e: java.lang.Exception) {
        false
    }
}
