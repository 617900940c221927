/*
 * Retrofit service with two suspend calls: a form-encoded POST to a Qiniu delete endpoint, and a
 * streamed GET of any URL.
 */
package com.module.app.network

import com.module.third.qiniu.QiniuSignUtils
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonService {

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("http://{host}/delete/{encodedEntryURI}")
    suspend fun delQiniu(
        @Path("encodedEntryURI") encodedEntryURI: String,
        @Header("Authorization") auto: String,
        @Path("host") host: String = QiniuSignUtils.RS_HOST
    )

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

}
