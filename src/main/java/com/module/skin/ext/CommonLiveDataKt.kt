/*
 * Lazily creates the shared skin-change event flow, which has no replay, so late collectors miss
 * past events.
 */
@file:JvmName("CommonLiveDataKt")

package com.module.skin.ext

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.LazyThreadSafetyMode

//换肤的事件通知
val  skinFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<Any>()
}
