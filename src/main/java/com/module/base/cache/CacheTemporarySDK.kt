/*
 * Keeps values in a concurrent in-memory map that does not outlive the process. Putting null
 * removes the key, and class-based reads fall back to CacheSDK.defaultOf, so a missing Boolean or
 * Int key reads as false or 0.
 */
package com.module.base.cache

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/**
 * 进程内的临时缓存：Worker 的入参和一次性标记。getTemporary 读出后即删除。
 */
object CacheTemporarySDK {
    private val map = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun put(key: String, value: Any?) {
        if (value == null) map.remove(key) else map[key] = value
    }

    @JvmStatic
    fun remove(key: String) {
        map.remove(key)
    }

    @JvmStatic
    fun <T> get(key: String, cls: Class<T>): T = cast(map[key], cls)

    @JvmStatic
    fun <T> getTemporary(key: String, cls: Class<T>): T = cast(map.remove(key), cls)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getTemporary(key: String, type: Type): T = map.remove(key) as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?, cls: Class<T>): T = value as T ?: CacheSDK.defaultOf(cls)
}
