/*
 * Process-wide Boolean event flow, created once on first access.
 */
package com.module.msg.ext

import kotlinx.coroutines.flow.MutableSharedFlow

val myMsgFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
    MutableSharedFlow<Boolean>()
}
