package com.module.app

import android.content.Intent
import com.module.frame.app.AppStatusManager
import android.view.ViewGroup
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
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
    fun payingEndsUnpaid() {
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it
        MyInitializationUtils.initSDK()
        val pay = await { LCQuery<LCObject>("Pay").lcQuerySingle(PayBean::class.java).data }!!
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("title", "隐私政策")).setup().get()
        var result: PayBus? = null
        activity.observe(payLiveSharedFlow) { result = it }

        PayPop.show(activity, IType.IBuyType.vip, pay, BigDecimal("38"), "年度会员")
        val decor = activity.window.decorView as ViewGroup
        var pop: PayPop? = null
        settle {
            pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<PayPop>().firstOrNull()
            pop?.recyclerview?.findViewHolderForAdapterPosition(0) != null
        }
        // the server's Pay row names WeChat Pay only (no Alipay key): one way to pay
        assertEquals(1, pop!!.recyclerview.adapter!!.itemCount)
        pop!!.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { result != null }
        assertEquals(-1, result!!.status)
        assertEquals(IType.IBuyType.vip, result!!.buyType)
    }
}
