/*
 * Keeps one lazily built BaseRetrofit shared by callers and initialises it with a base URL.
 */
package com.module.app.network

/**
 * 业务封装实例
 */
val baseRetrofit: BaseRetrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    BaseRetrofit()
}

/**
 * 业务初始化init
 */
fun initRetrofit(baseUrl: String) {
    baseRetrofit.init(baseUrl, false)
}
