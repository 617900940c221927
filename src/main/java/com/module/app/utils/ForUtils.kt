package com.module.app.utils

import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Runs block once for each item on a pool of threads and returns when every run has ended;
 * a failing run does not stop the others.
 */
object ForUtils {
    private val pool by lazy { Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2)) }

    @JvmStatic
    fun <T> forPool(list: List<T>?, block: (T) -> Any?) {
        if (list.isNullOrEmpty()) return
        pool.invokeAll(list.map { Callable { runCatching { block(it) } } })
    }
}
