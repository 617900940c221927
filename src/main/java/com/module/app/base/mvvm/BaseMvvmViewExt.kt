/*
 * Extension shortcuts that bind the frame-level observe and postEvent helpers to a BaseMvvmView's
 * lifecycleScope and lifecycle, so callers pass only the flow and a handler or value.
 */
package com.module.app.base.mvvm

import androidx.lifecycle.Lifecycle
import com.module.app.base.BaseViewModel
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 生命周期感知
 */
fun <T> BaseMvvmView<out BaseViewModel>.observe(
    shareFlow: MutableSharedFlow<T>,
    delay:Long = 0,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    success: ((t:T) -> Unit)
){
    observe(lifecycleScope, lifecycle, shareFlow,delay, state, success)
}

/**
 * 生命周期感知
 */
fun <T> BaseMvvmView<out BaseViewModel>.postEvent(
    shareFlow: MutableSharedFlow<T>,
    data: T,
){
    postEvent(lifecycleScope, shareFlow, data)
}
