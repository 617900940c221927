/*
 * Each invocation creates a new MutableSharedFlow of String with default settings.
 */
package com.module.my.model

import kotlinx.coroutines.flow.MutableSharedFlow

val VerifyCodeFlowFactory = {
    MutableSharedFlow<String>()
}
