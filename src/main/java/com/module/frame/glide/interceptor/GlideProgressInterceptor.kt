/*
 * Shared OkHttp interceptor that reports download progress per URL. Callers register a listener
 * under a URL string, intercept wraps the matching response bodies, and the wrapping source calls
 * the listener as bytes are read. A listener stays registered until removeListener is called.
 */
package com.module.frame.glide.interceptor

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import java.util.concurrent.ConcurrentHashMap

/**
 * Glide 的 OkHttp 拦截器：按 url 回调下载进度（0-100）
 */
object GlideProgressInterceptor : Interceptor {
    /**
     * A concurrent map because listeners may be added or removed while network threads look them
     * up.
     */
    private val listeners = ConcurrentHashMap<String, (Int) -> Unit>()

    fun addListener(url: String, listener: (Int) -> Unit) {
        listeners[url] = listener
    }

    fun removeListener(url: String) {
        listeners.remove(url)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body ?: return response
        // The key must equal the request URL's string form exactly; otherwise the body passes
        // through unwrapped.
        val listener = listeners[request.url.toString()] ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, listener)).build()
    }

    private class ProgressResponseBody(
        private val body: ResponseBody,
        private val listener: (Int) -> Unit
    ) : ResponseBody() {
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var read = 0L
                var lastPercent = -1

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val count = super.read(sink, byteCount)
                    val total = contentLength()
                    if (count != -1L) read += count
                    // Example: with a total of 2000, reads of 500 and then 1000 report 25 and then
                    // 75. End of stream, or an unknown length, reports 100.
                    val percent = if (count == -1L || total <= 0) 100 else (read * 100 / total).toInt()
                    // lastPercent starts at -1, so the first read always reports; repeated
                    // percentages are suppressed.
                    if (percent != lastPercent) {
                        lastPercent = percent
                        listener(percent)
                    }
                    return count
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
