/*
 * Lets a subclass supply the extra OkHttp interceptors used when the Retrofit client is built.
 */
package com.module.frame.retrofit

import okhttp3.Interceptor

/**
 * 扩展Retrofit配置接口
 */
interface IExtendInterceptors {
    fun provideCustomInterceptors(): List<Interceptor>
}
