/*
 * Pays for yearly VIP through PayPop with Alipay against the stub server, and checks what the
 * popup posts on payLiveSharedFlow. The server's Pay row is read first and handed to the popup,
 * which lists its pay methods. A tap on Alipay posts a PayBus of type 1 whose status is -1 until
 * PayTask.answerPaid(true) is set. After that the next tap ends with status 0, and the finally
 * block turns it back off.
 */
package com.module.app

import android.content.Intent
import com.module.frame.app.AppStatusManager
import android.view.ViewGroup
import android.widget.TextView
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.alipay.sdk.app.PayTask
import com.module.app.bean.IType
import com.module.app.bean.PayBean
import com.module.app.pop.PayPop
import com.module.app.utils.MyInitializationUtils
import com.module.app.web.WebViewActivity
import com.module.frame.ext.observe
import com.module.third.await
import com.module.third.bus.PayBus
import com.module.third.ext.payLiveSharedFlow
import com.module.third.learcloud.lcQuerySingle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PayPopTest {

    @Test
    fun payingWithAlipayEndsUnpaid() {
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it
        MyInitializationUtils.initSDK()
        // The row is mapped to PayBean, and !! fails the test if the server returns none.
        val pay = await { LCQuery<LCObject>("Pay").lcQuerySingle(PayBean::class.java).data }!!
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("title", "隐私政策")).setup().get()
        var result: PayBus? = null
        // Only the latest PayBus the popup posts is kept.
        activity.observe(payLiveSharedFlow) { result = it }

        PayPop.show(activity, IType.IBuyType.vip, pay, BigDecimal("38"), "年度会员")
        val decor = activity.window.decorView as ViewGroup
        var pop: PayPop? = null
        // The wait lasts until the popup is attached and position 1, the second pay method, is
        // laid out. findViewHolderForAdapterPosition returns null before then.
        settle {
            pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<PayPop>().firstOrNull()
            pop?.recyclerview?.findViewHolderForAdapterPosition(1) != null
        }
        // the server's Pay row names WeChat Pay and Alipay; Alipay signs the order with the row's key
        val alipay = pop!!.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("支付宝支付", alipay.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        alipay.performClick()
        settle { result != null }
        assertEquals(1, result!!.type)
        // -1 is the status posted when Alipay answers unpaid.
        assertEquals(-1, result!!.status)
        assertEquals(IType.IBuyType.vip, result!!.buyType)

        // the order reached Alipay signed: it answers paid when the test says so
        PayTask.answerPaid(true)
        try {
            // Cleared so the wait below only sees the second tap's result.
            result = null
            alipay.performClick()
            settle { result != null }
            // 0 is the status once Alipay answers paid.
            assertEquals(0, result!!.status)
        } finally {
            // The reset sits in finally so a failed assertion still leaves PayTask answering
            // unpaid.
            PayTask.answerPaid(false)
        }
    }
}
