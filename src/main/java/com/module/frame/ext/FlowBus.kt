/*
 * Wraps MutableSharedFlow as an event bus. Posting launches a coroutine that emits a value.
 * Observing launches a coroutine that collects the flow while a lifecycle is at least a given
 * state, then hands each value to a callback. The Activity, Fragment, ViewModel and scope
 * extensions only choose a scope and a lifecycle, then forward to the top-level functions. The
 * wrappers take state before delay and reorder them when forwarding.
 */
package com.module.frame.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

fun <T> FragmentActivity.observe(
    shareFlow: MutableSharedFlow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    delay: Long = 0,
    success: (T) -> Unit
) = observe(lifecycleScope, lifecycle, shareFlow, delay, state, success)

fun <T> FragmentActivity.observeResumed(
    shareFlow: MutableSharedFlow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    delay: Long = 0,
    success: (T) -> Unit
) = observeResumed(lifecycleScope, lifecycle, shareFlow, delay, state, success)

fun <T> FragmentActivity.postEvent(shareFlow: MutableSharedFlow<T>, data: T) =
    postEvent(lifecycleScope, shareFlow, data)

/**
 * Uses viewLifecycleOwner, so it must be called only while the fragment has a view; collection
 * follows the view's lifecycle, not the fragment's.
 */
fun <T> Fragment.observe(
    shareFlow: MutableSharedFlow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    delay: Long = 0,
    success: (T) -> Unit
) = observe(lifecycleScope, viewLifecycleOwner, shareFlow, delay, state, success)

fun <T> Fragment.observeResumed(
    shareFlow: MutableSharedFlow<T>,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    delay: Long = 0,
    success: (T) -> Unit
) = observeResumed(lifecycleScope, viewLifecycleOwner, shareFlow, delay, state, success)

fun <T> Fragment.postEvent(shareFlow: MutableSharedFlow<T>, data: T) =
    postEvent(lifecycleScope, shareFlow, data)

/**
 * Runs on GlobalScope, so the emit is never cancelled when a screen or ViewModel ends.
 */
fun <T> postEvent(shareFlow: MutableSharedFlow<T>, data: T) =
    postEvent(GlobalScope, shareFlow, data)

fun <T> postEvent(scope: CoroutineScope, shareFlow: MutableSharedFlow<T>, data: T?) {
    // Launching lets the caller return at once, even when emit suspends on a full buffer.
    scope.launch {
        // null events are dropped
        data?.let { shareFlow.emit(data) }
    }
}

/**
 * Takes a nullable value, which the shared function then drops, so callers need not null-check.
 */
fun <T> ViewModel.postEvent(shareFlow: MutableSharedFlow<T>, data: T?) =
    postEvent(viewModelScope, shareFlow, data)

fun <T> observe(
    scope: CoroutineScope,
    lifeOwner: LifecycleOwner,
    shareFlow: MutableSharedFlow<T>,
    delay: Long = 0,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    success: (T) -> Unit
) {
    scope.launch {
        // Restarts the block each time the lifecycle reaches state and cancels it when the
        // lifecycle falls below. Events emitted in between reach it only through the flow's replay
        // buffer.
        lifeOwner.repeatOnLifecycle(state) {
            // A delay of 0 passes every value through. With 300, values at 0 ms and 100 ms yield
            // only the second, delivered around 400 ms.
            shareFlow.debounce(delay)
                .collect {
                    success(it)
                }
        }
    }
}

fun <T> observeResumed(
    scope: CoroutineScope,
    lifeOwner: LifecycleOwner,
    shareFlow: MutableSharedFlow<T>,
    delay: Long = 0,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    success: (T) -> Unit
) {
    scope.launch {
        lifeOwner.repeatOnLifecycle(state) {
            shareFlow.debounce(delay)
                .collect {
                    // Suspends each delivery until RESUMED. Because collect waits here, later
                    // values queue behind it.
                    lifeOwner.whenResumed {
                        success(it)
                    }
                }
        }
    }
}

/**
 * Same as the LifecycleOwner version, for callers holding only a Lifecycle.
 */
fun <T> observe(
    scope: CoroutineScope,
    lifecycle: Lifecycle,
    shareFlow: MutableSharedFlow<T>,
    delay: Long = 0,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    success: (T) -> Unit
) {
    scope.launch {
        lifecycle.repeatOnLifecycle(state) {
            shareFlow.debounce(delay)
                .collect {
                    success(it)
                }
        }
    }
}

fun <T> observeResumed(
    scope: CoroutineScope,
    lifecycle: Lifecycle,
    shareFlow: MutableSharedFlow<T>,
    delay: Long = 0,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    success: (T) -> Unit
) {
    scope.launch {
        lifecycle.repeatOnLifecycle(state) {
            shareFlow.debounce(delay)
                .collect {
                    // With the default CREATED state, a value arriving while paused is held until
                    // resume.
                    lifecycle.whenResumed {
                        success(it)
                    }
                }
        }
    }
}

/**
 * Without the rename, this would have the same JVM signature as the top-level postEvent(shareFlow,
 * data).
 */
@JvmName("postEventOn")
fun <T> MutableSharedFlow<T>.postEvent(data: T) = postEvent(this, data)

/**
 * Renamed because the JVM signature would otherwise match the top-level observe that takes the
 * scope as its first argument.
 */
@JvmName("observeOn")
fun <T> CoroutineScope.observe(
    lifeOwner: LifecycleOwner,
    shareFlow: MutableSharedFlow<T>,
    delay: Long = 0,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    success: (T) -> Unit
) = observe(this, lifeOwner, shareFlow, delay, state, success)

@JvmName("observeOn")
fun <T> CoroutineScope.observe(
    lifecycle: Lifecycle,
    shareFlow: MutableSharedFlow<T>,
    delay: Long = 0,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    success: (T) -> Unit
) = observe(this, lifecycle, shareFlow, delay, state, success)
