/*
 * Runs a once-per-second countdown and a fixed-interval repeating callback as flows launched in a
 * coroutine scope, returning a Job that can be cancelled. The Fragment, FragmentActivity and
 * ViewModel overloads just pass their lifecycle or viewModel scope to the scope-taking version, so
 * the timer stops with that owner.
 */
package com.module.base.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 基于 flow 实现的倒计时，onTick --> 回调剩余秒数, onFinish --> 结束回调
 */
fun Fragment.countDownByFlow(
    max: Int,
    onTick: (Int) -> Unit,
    onFinish: (() -> Unit)? = null
) = countDownByFlow(max, lifecycleScope, onTick, onFinish)

/**
 * 基于 flow 实现的倒计时，onTick --> 回调剩余秒数, onFinish --> 结束回调
 */
fun FragmentActivity.countDownByFlow(
    max: Int,
    onTick: (Int) -> Unit,
    onFinish: (() -> Unit)? = null
) = countDownByFlow(max, lifecycleScope, onTick, onFinish)

/**
 * 基于 flow 实现的倒计时，onTick --> 回调剩余秒数, onFinish --> 结束回调
 */
fun ViewModel.countDownByFlow(
    max: Int,
    onTick: (Int) -> Unit,
    onFinish: (() -> Unit)? = null
) = countDownByFlow(max, viewModelScope, onTick, onFinish)

/**
 * 基于 flow 实现的倒计时，onTick --> 回调剩余秒数, onFinish --> 结束回调
 */
fun countDownByFlow(
    max: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onFinish: (() -> Unit)? = null
): Job = flow {
    // A negative max emits nothing yet completes normally, so onFinish still runs with no onTick.
    if (max < 0) return@flow
    for (i in max downTo 0) {
        emit(i)
        // Example: max 3 ticks 3, 2, 1, 0 one second apart; no delay after 0, so onFinish follows
        // at once.
        if (i != 0) delay(1000L)
    }
}.flowOn(Dispatchers.Main)
    .onEach { onTick.invoke(it) }
    .onCompletion { cause: Throwable? ->
        if (cause == null) {
            // Skipped when the Job or scope is cancelled or onTick throws.
            onFinish?.invoke()
        }
    }.launchIn(scope)

/**
 * 循环回调
 */
fun CoroutineScope.cycleTiming(timeMillis: Long, onTick: () -> Unit): Job = flow {
    // The first onTick comes one full interval after launch.
    delay(timeMillis)
    // This loop never ends by itself; only cancelling the returned Job or the scope stops it.
    while (true) {
        emit(true)
        delay(timeMillis)
    }
}.flowOn(Dispatchers.Main)
    .onEach { onTick.invoke() }
    .launchIn(this)
