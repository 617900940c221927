/*
 * Persists values as JSON strings in one private SharedPreferences file, fetched from the
 * application context on each access. put writes a plain object with Gson, or writes a collection
 * as an array of class-name and JSON pairs behind a marker prefix. get checks that prefix to
 * choose between rebuilding a list and a plain Gson read. defaultOf supplies the result for a
 * missing key and is shared with CacheTemporarySDK.
 */
package com.module.base.cache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.module.frame.base.BaseFrameApplication

/**
 * 持久缓存：每个 key 以 JSON 存进 SharedPreferences。列表逐项记下元素的类名，读回时还原成原来的类型。
 * 从未写过的 key 读出 false / 0 / null。
 */
object CacheSDK {
    private const val NAME = "cache_sdk"
    private const val LIST_MARK = "L" // 合法的 JSON 不会以 L 开头
    private val gson = Gson()

    private val prefs
        get() = BaseFrameApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * value 为 null 时删除该 key
     */
    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Collection<*> -> {
                val array = JsonArray()
                value.forEach {
                    val item = JsonArray()
                    // A null element adds a JSON null as its class name, which get turns back into
                    // a null entry; e.g. listOf(1, null) is stored as
                    // [["java.lang.Integer",1],[null,null]].
                    item.add(it?.javaClass?.name)
                    item.add(gson.toJsonTree(it))
                    array.add(item)
                }
                editor.putString(key, LIST_MARK + array)
            }
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, cls: Class<T>): T {
        val json = prefs.getString(key, null) ?: return defaultOf(cls)
        if (json.startsWith(LIST_MARK)) {
            val list = ArrayList<Any?>()
            JsonParser.parseString(json.substring(LIST_MARK.length)).asJsonArray.forEach {
                val item = it.asJsonArray
                list.add(if (item[0].isJsonNull) null else gson.fromJson(item[1], Class.forName(item[0].asString)))
            }
            // In this branch the result is always an ArrayList whatever cls was passed, and each
            // element class must still be loadable through Class.forName.
            return list as T
        }
        return gson.fromJson(json, cls)
    }

    inline fun <reified T> get(key: String): T = get(key, T::class.java)

    /**
     * 基本类型（含其包装类）读不到时给 false / 0，其余给 null
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> defaultOf(cls: Class<T>): T = when (cls) {
        java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> false
        java.lang.Integer.TYPE, java.lang.Integer::class.java -> 0
        java.lang.Long.TYPE, java.lang.Long::class.java -> 0L
        java.lang.Float.TYPE, java.lang.Float::class.java -> 0f
        java.lang.Double.TYPE, java.lang.Double::class.java -> 0.0
        else -> null
    } as T
}
