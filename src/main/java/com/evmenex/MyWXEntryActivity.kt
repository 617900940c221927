/*
 * Handles the result the WeChat SDK delivers after a login authorization, then turns the returned
 * code into a token and the token into user info through the view model. initView and onNewIntent
 * pass the current intent to api.handleIntent, which calls back onReq or onResp. onResp checks the
 * code and state and asks the view model for a token. initListener ties the view model's three
 * flows together: a token triggers getWxInfo, user info is posted on wxLoginSharedFlow, and a
 * failure shows a toast. The info and failure paths finish the activity, which also hides the
 * loading shown in initView.
 */
package com.evmenex

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.jaeger.library.StatusBarUtil
import com.module.frame.base.BaseVmVdbActivity
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.third.ext.wxLoginSharedFlow
import com.module.third.wx.WxConfig
import com.module.third.wx.bean.WxToken
import com.module.third.wx.bean.WxUserInfo
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evmenex.model.WXEntryViewModel

/**
 * 微信登录回调
 */
open class MyWXEntryActivity<VM : WXEntryViewModel> : BaseVmVdbActivity<VM, ViewDataBinding>(),
    IWXAPIEventHandler {
    /**
     * Keeps the last non-null response, so an onResp call with null still reads the previous
     * result's errCode.
     */
    private var resp: BaseResp? = null
    /**
     * Created on first use in initView or onNewIntent and bound to WxConfig.WX_APP_ID.
     */
    private val api by lazy {
        WXAPIFactory.createWXAPI(this, WxConfig.WX_APP_ID, false)
    }

    override fun finish() {
        // hideLoading runs before super.finish so the loading shown in initView is dismissed on
        // every exit path.
        hideLoading()
        super.finish()
    }

    fun geFail(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun getLayoutId(): Int {
        return com.module.third.R.layout.third_activity_wechat
    }

    fun getWxInfoSuc(wxUserInfo: WxUserInfo?) {
        // The user info, which may be null, is posted within lifecycleScope before the activity
        // closes.
        postEvent(lifecycleScope, wxLoginSharedFlow, wxUserInfo)
        finish()
    }

    fun getWxTokenSuc(wxToken: WxToken) {
        // This is the second step of the login chain; its result arrives on infoSucFlow or
        // failFlow.
        mViewModel.getWxInfo(wxToken.accessToken, wxToken.openid)
    }

    override fun initListener() {
        super.initListener()
        observe(mViewModel.failFlow) {
            geFail(it)
        }
        observe(mViewModel.tokenSucFlow) {
            getWxTokenSuc(it)
        }
        observe(mViewModel.infoSucFlow) {
            getWxInfoSuc(it)
        }
    }

    override fun bingViewModel() {
    }

    override fun initView() {
        super.initView()
        api.handleIntent(intent, this)
        setStatusBar()
        showLoading()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent background keeps this callback screen from visibly covering the caller.
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return the new one rather than the launching
        // intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        if (null != baseResp) {
            resp = baseResp
        }
        // errCode comes from the stored field and openId from the argument, so a null baseResp
        // reuses the old errCode but yields a null openId.
        val errCode = resp?.errCode
        val openId = baseResp?.openId
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> if (null == openId || openId.isEmpty()) {
                // This assumes the stored response is a SendAuth.Resp; any other response type
                // reaching this branch throws ClassCastException.
                val resp = this.resp as SendAuth.Resp
                val code = resp.code
                val state = resp.state
                // A non-empty code is rejected too when its state differs from
                // WxConfig.WX_LOGON_STATE, e.g. code "abc" with a mismatched state shows the toast
                // and finishes.
                if (code == null || code.isEmpty() || state != WxConfig.WX_LOGON_STATE) {
                    Toast.makeText(this, "貌似出了点差错，请稍后重试~", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    // Exchanges the code with the app id and secret using the "authorization_code"
                    // grant; the token arrives on tokenSucFlow.
                    mViewModel.getWxToken(
                        WxConfig.WX_APP_ID,
                        WxConfig.WX_SECRET,
                        code,
                        "authorization_code"
                    )
                }
            } else {
                finish()
            }

            // Cancel, denial, any other code and a null errCode all close silently without posting
            // an event.
            BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED -> finish()
            else -> finish()
        }
    }

    public fun setStatusBar() {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this)
    }
}
