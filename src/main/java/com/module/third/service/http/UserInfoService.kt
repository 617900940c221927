/*
 * Declares Retrofit suspend GET calls for a WeChat OAuth token, WeChat user info and QQ user info.
 * Every argument is a nullable query parameter, and getQQInfo sends appId as oauth_consumer_key.
 */
package com.module.third.service.http

import com.module.third.qq.bean.QQUserInfo
import com.module.third.wx.bean.WxToken
import com.module.third.wx.bean.WxUserInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface UserInfoService {

    /**
     * Each endpoint uses an absolute URL, so Retrofit ignores thirdRetrofit's base URL for these
     * calls.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun getWxToken(
        @Query("appid") appid:String?,
        @Query("secret") secret:String?,
        @Query("code") code:String?,
        @Query("grant_type") grant_type:String?
    ): WxToken?

    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getWxInfo(
        @Query("access_token") access_token:String?,
        @Query("openid") openid:String?
    ): WxUserInfo?

    @GET("https://graph.qq.com/user/get_user_info")
    suspend fun getQQInfo(
        @Query("access_token") access_token:String?,
        @Query("oauth_consumer_key") appId:String?,
        @Query("openid") openid:String?
    ): QQUserInfo?

}
