package com.module.pay.wx

import android.content.Context
import com.module.pay.wx.bean.WxPlay
import com.module.pay.wx.http.getPayService
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

object WXPayUtils {
    /**
     * 微信下单
     * @param total 金额，单位分
     * The order is placed with WeChat Pay (v3 transactions/app) under the merchant's certificate
     * serial number; the listener gets the prepay order, or why there is none. WeChat Pay runs in
     * the WeChat app, so without it no order is placed.
     */
    fun addOrder(
        context: Context, appId: String, mchId: String, serialNo: String,
        description: String, total: Int, listener: WxPayListener
    ) {
        if (!WXAPIFactory.createWXAPI(context, appId, true).isWXAppInstalled) {
            listener.onFail("您还没有安装微信")
            return
        }
        val nonce = UUID.randomUUID().toString().replace("-", "")
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val order = WxPlay(appId, mchId, description, timestamp + nonce.take(16), WxPlay.Amount(total))
        val authorization = "WECHATPAY2-SHA256-RSA2048 mchid=\"$mchId\",nonce_str=\"$nonce\"," +
                "timestamp=\"$timestamp\",serial_no=\"$serialNo\""
        MainScope().launch {
            try {
                val result = withContext(Dispatchers.IO) { getPayService().addOrder(authorization, order) }
                listener.onSuccess(result.apply {
                    this.appId = appId
                    partnerId = mchId
                    nonceStr = nonce
                    this.timestamp = timestamp
                })
            } catch (e: Exception) {
                listener.onFail(e.message ?: "下单失败")
            }
        }
    }
}
