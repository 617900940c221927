package com.module.pay.wx.http

import com.module.third.service.http.getPayRetrofit

/**
 * Declared on Any so any caller can get the pay service.
 */
fun Any.getPayService(): WxPayService {
    return getPayRetrofit().getService(WxPayService::class.java)
}
