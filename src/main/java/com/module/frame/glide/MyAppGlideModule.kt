/*
 * Glide configuration that sends every network URL load through an OkHttp client carrying the
 * download-progress interceptor.
 */
package com.module.frame.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.module.frame.glide.interceptor.GlideProgressInterceptor
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Glide 配置，由 Glide 的注解处理器生成 GlideApp；网络图片走带进度拦截器的 OkHttp
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder().addInterceptor(GlideProgressInterceptor).build()
        // Uses replace rather than append, so Glide's default URL loader no longer handles
        // GlideUrl.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    /**
     * Glide skips looking for modules declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
