/*
 * Lets popups and view-model view holders subscribe to a shared event flow through one
 * lifecycle-bound observe helper. Each passes its own lifecycleScope and lifecycle, so collection
 * is tied to that owner.
 */
package com.module.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.lxj.xpopup.core.BasePopupView
import com.module.base.base.adapter.BaseVmViewHolder
import com.module.frame.ext.observe

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * @param shareFlow 要观察的 Bus 事件
 * @param delay     延迟回调
 * @param state     触发回调的生命周期状态
 */
fun <T> BasePopupView.observe(shareFlow: MutableSharedFlow<T>, delay: Long = 0L, state: Lifecycle.State = Lifecycle.State.CREATED, success: ((T) -> Unit)) {
    // With the defaults, the shared helper gets a delay of 0 and the CREATED state.
    this.lifecycleScope.observe(this.lifecycle, shareFlow, delay, state, success)
}

fun <T> BaseVmViewHolder<*, *, *>.observe(shareFlow: MutableSharedFlow<T>, delay: Long = 0L, state: Lifecycle.State = Lifecycle.State.CREATED, success: ((T) -> Unit)) {
    this.lifecycleScope.observe(this.lifecycle, shareFlow, delay, state, success)
}
