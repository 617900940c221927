/*
 * Declares the WeChat Pay order endpoints as Retrofit suspend calls; their absolute URLs override
 * whatever base URL the client has.
 */
package com.module.pay.wx.http

import com.module.pay.wx.bean.WxPlay
import com.module.pay.wx.bean.WxPlayResult

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 微信支付接口
 */
interface WxPayService {
    @Headers("Accept:application/json")
    @POST("https://api.mch.weixin.qq.com/v3/pay/transactions/app")
    suspend fun addOrder(
        @Header("Authorization") authorization: String,
        @Body wxPlay: WxPlay
    ): WxPlayResult

    /**
     * Overload taking a raw string body and returning the raw string response, with no bean on
     * either side.
     */
    @POST("https://api.mch.weixin.qq.com/pay/unifiedorder")
    suspend fun addOrder(@Body xml: String): String
}
