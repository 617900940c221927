/*
 * Lets any receiver fetch the WxPayService proxy from the shared payRetrofit.
 */
package com.module.pay.wx.http

import com.module.third.service.http.payRetrofit

fun Any.getPayService(): WxPayService {
    return payRetrofit.getService(WxPayService::class.java)
}
