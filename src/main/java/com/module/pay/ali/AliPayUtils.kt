/*
 * Builds and signs an Alipay app-payment order on the device and hands it to the Alipay SDK on an
 * IO thread. The outcome goes to a PayListener on the main thread. orderInfo produces the signed
 * query string that pay passes to PayTask.
 */
package com.module.pay.ali

import android.app.Activity
import android.util.Base64
import com.alipay.sdk.app.PayTask
import com.module.pay.PayListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AliPayUtils {
    /**
     * 支付宝支付
     * @param rsa2 the app's RSA2 private key (PKCS8, Base64) that signs the order
     * @param totalAmount 金额，单位元
     * The listener hears onSuccess only for Alipay's 9000 (paid); a cancel, a failure or an order
     * that cannot be signed is onFail.
     */
    fun pay(activity: Activity, appId: String, rsa2: String, totalAmount: String, subject: String, listener: PayListener) {
        MainScope().launch {
            // payV2 blocks until the Alipay flow ends, so it runs on Dispatchers.IO. Any
            // exception, including a key that fails to decode, counts as not paid.
            val paid = withContext(Dispatchers.IO) {
                try {
                    PayTask(activity).payV2(orderInfo(appId, rsa2, totalAmount, subject), true)["resultStatus"] == "9000"
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            // This runs back on MainScope's main dispatcher, so listeners may touch views.
            if (paid) listener.onSuccess() else listener.onFail()
        }
    }

    /**
     * The alipay.trade.app.pay order: its parameters sorted by name, signed (SHA256withRSA) and
     * URL-encoded.
     */
    private fun orderInfo(appId: String, rsa2: String, totalAmount: String, subject: String): String {
        // One Date feeds both the trade number and the timestamp, so the two cannot fall on
        // different seconds.
        val now = Date()
        val bizContent = JSONObject()
            .put("out_trade_no", SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(now))
            .put("total_amount", totalAmount)
            .put("subject", subject)
            .put("product_code", "QUICK_MSECURITY_PAY")
        // sortedMapOf keeps the keys in name order, which the signed string relies on. The later
        // "sign" key lands between "method" and "sign_type".
        val params = sortedMapOf(
            "app_id" to appId,
            "biz_content" to bizContent.toString(),
            "charset" to "utf-8",
            "method" to "alipay.trade.app.pay",
            "sign_type" to "RSA2",
            "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now),
            "version" to "1.0"
        )
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(rsa2, Base64.DEFAULT)))
        val signature = Signature.getInstance("SHA256withRSA").apply {
            initSign(key)
            // The signed content is the plain key=value pairs joined by "&", built before "sign"
            // is added.
            update(params.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray())
        }
        params["sign"] = Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        // Only values are URL-encoded, and only after signing, so the signature covers the
        // unencoded values.
        return params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
    }
}
