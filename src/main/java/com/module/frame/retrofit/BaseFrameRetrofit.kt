/*
 * Builds one OkHttp client and one Retrofit instance, with the interceptors supplied by the
 * subclass. getService builds them on its first call, using the top-level baseUrl and the current
 * debug flag. Each init overwrites that shared baseUrl for every instance.
 */
package com.module.frame.retrofit

import com.google.gson.GsonBuilder
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

var baseUrl = ""

/**
 * Retrofit 网络请求基类
 */
abstract class BaseFrameRetrofit : IExtendInterceptors {

    lateinit var client: OkHttpClient
    var debug = true
    var retrofit: Retrofit? = null

    var mInterceptorList: List<Interceptor> = ArrayList()

    fun <T> getService(serviceClass: Class<T>): T {
        return if (retrofit != null) {
            retrofit!!.create(serviceClass)
        } else {
            // If baseUrl is still empty here, Retrofit rejects it with an
            // IllegalArgumentException.
            init(baseUrl, debug)
            retrofit!!.create(serviceClass)
        }
    }

    fun init(url: String, debug: Boolean) {
        this.debug = debug
        baseUrl = url
        val customInterceptors = provideCustomInterceptors()
        val builder = OkHttpClient.Builder()
        if (customInterceptors.isNotEmpty()) {
            // Interceptors are added in list order, so they run in that order for each request.
            for (interceptor in customInterceptors) {
                builder.addInterceptor(interceptor)
            }
        }
        // Connect, read and write each time out after 30 seconds; failed connections are not
        // retried automatically.
        builder.connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
        // When debug is false, requests skip any system proxy; when it is true, the default proxy
        // selection applies.
        if (!debug) {
            builder.proxy(Proxy.NO_PROXY)
        }
        client = builder.build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .client(client)
            .build()
    }
}
