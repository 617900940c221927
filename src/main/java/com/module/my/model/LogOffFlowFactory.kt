/*
 * Each call yields a fresh MutableSharedFlow of Boolean with no replay and no extra buffer.
 */
package com.module.my.model

import kotlinx.coroutines.flow.MutableSharedFlow

val logOffFlowFactory: () -> MutableSharedFlow<Boolean> = { MutableSharedFlow() }
