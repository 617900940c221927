package com.module.pay.wx.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The order WeChat Pay made: its prepay_id, with the fields the WeChat app is called with.
 */
@Keep
data class WxPlayResult(
    @SerializedName("prepay_id") var prepayId: String = "",
    var appId: String = "",
    var partnerId: String = "",
    var nonceStr: String = "",
    var timestamp: String = "",
    var sign: String = ""
)
