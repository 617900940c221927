package com.module.third

import java.util.Collections

/**
 * Values kept in memory for the life of the process, e.g. what a payment is for while the pay app
 * has the screen.
 */
object TemporaryData {
    private val map: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

    fun put(key: String, value: Any?) {
        map[key] = value
    }

    fun get(key: String): Any? = map[key]
}
