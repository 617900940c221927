/*
 * Receives the WeChat SDK's payment result, forwards it to the rest of the app through
 * payLiveSharedFlow, then closes itself. The intent goes to api.handleIntent both in initView and
 * in onNewIntent, and the SDK calls onResp with the result. Only responses of type
 * COMMAND_PAY_BY_WX are posted, but every response finishes the activity.
 */
package com.evmenex

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.jaeger.library.StatusBarUtil
import com.module.frame.base.BaseFrameViewModel
import com.module.frame.base.BaseVmVdbActivity
import com.module.frame.ext.postEvent
import com.module.third.bus.PayBus
import com.module.third.ext.payLiveSharedFlow
import com.module.third.wx.WxConfig
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调
 */
open class MyWXPayEntryActivity : BaseVmVdbActivity<BaseFrameViewModel, ViewDataBinding>(),
    IWXAPIEventHandler {
    private val api by lazy {
        WXAPIFactory.createWXAPI(this, WxConfig.WX_APP_ID, false)
    }

    override fun finish() {
        super.finish()
        // Zero animations after finish let this transparent activity vanish without a visible exit
        // transition.
        overridePendingTransition(0, 0)
    }

    override fun getLayoutId(): Int {
        return com.module.third.R.layout.third_activity_wechat
    }

    override fun initView() {
        super.initView()
        api.handleIntent(intent, this)
        setStatusBar()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests are ignored and, unlike responses, leave the activity open.
     */
    override fun onReq(baseReq: BaseReq) {

    }
    /**
     * 微信支付结果回调
     */
    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The SDK errCode travels unchanged inside PayBus, so subscribers tell success, cancel
            // and failure apart by that code.
            postEvent(payLiveSharedFlow, PayBus(0, baseResp.errCode))
        }
        finish()
    }

    public fun setStatusBar() {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this)
    }

    override fun bingViewModel() {

    }

}
