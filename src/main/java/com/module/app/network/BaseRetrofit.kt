/*
 * Subclasses the frame's Retrofit base and adds no custom OkHttp interceptors.
 */
package com.module.app.network

import com.module.frame.retrofit.BaseFrameRetrofit
import okhttp3.Interceptor

/**
 * des 业务封装类
 */
class BaseRetrofit : BaseFrameRetrofit() {
    override fun provideCustomInterceptors(): List<Interceptor> = mutableListOf()


}
