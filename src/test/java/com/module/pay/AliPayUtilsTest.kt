/*
 * Runs AliPayUtils.pay under Robolectric with a fresh 2048-bit RSA private key. It checks which
 * PayListener callback ends the call: unpaid by default, and paid only after
 * PayTask.answerPaid(true).
 */
package com.module.pay

import android.app.Activity
import android.util.Base64
import com.alipay.sdk.app.PayTask
import com.module.pay.ali.AliPayUtils
import com.module.third.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator

@RunWith(RobolectricTestRunner::class)
class AliPayUtilsTest {

    private fun pay(): String? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().private
        // result is written from the callbacks and polled by awaitMain.
        var result: String? = null
        // The key is passed as Base64 of its encoded form, with no line wraps.
        AliPayUtils.pay(activity, "ali-app", Base64.encodeToString(key.encoded, Base64.NO_WRAP), "6.00", "VIP",
            object : PayListener {
                override fun onSuccess() {
                    result = "paid"
                }

                override fun onFail() {
                    result = "unpaid"
                }
            })
        awaitMain { result != null }
        return result
    }

    @Test
    fun payEndsUnpaid() {
        assertEquals("unpaid", pay())
    }

    @Test
    fun payEndsPaidOnlyWhenTheTestSaysSo() {
        PayTask.answerPaid(true)
        try {
            assertEquals("paid", pay())
        } finally {
            // finally puts answerPaid back to false, so payEndsUnpaid still holds whatever order
            // the tests run in.
            PayTask.answerPaid(false)
        }
    }
}
