/*
 * Holds one lazily created, process-wide shared flow for the night mode preference.
 */
package com.module.my.ext

import kotlinx.coroutines.flow.MutableSharedFlow

//偏好设置夜间模式
val autoNightFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // No replay, so collectors miss values emitted before they subscribe.
    MutableSharedFlow<Any>()
}
