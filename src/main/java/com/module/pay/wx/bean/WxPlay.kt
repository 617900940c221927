package com.module.pay.wx.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A WeChat Pay APP order (v3 transactions/app). total is in fen.
 */
@Keep
data class WxPlay(
    val appid: String,
    val mchid: String,
    val description: String,
    @SerializedName("out_trade_no") val outTradeNo: String,
    val amount: Amount
) {
    @Keep
    data class Amount(val total: Int, val currency: String = "CNY")
}
