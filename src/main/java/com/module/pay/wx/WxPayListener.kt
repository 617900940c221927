package com.module.pay.wx

import com.module.pay.wx.bean.WxPlayResult

/**
 * The end of placing a WeChat Pay order: the order to pay in WeChat, or why none was made.
 */
interface WxPayListener {
    fun onSuccess(result: WxPlayResult)
    fun onFail(msg: String)
}
