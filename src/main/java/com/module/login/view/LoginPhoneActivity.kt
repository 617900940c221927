/*
 * Drives a phone-number login screen where the agreement checkbox must be ticked before sending a
 * code or starting a QQ or wx login. Phone login validates the number through the view model, then
 * hands off to the code screen via startLoginCode. Third-party logins start in QQUtils or WxUtils,
 * and their results come back through shared flows. Those results are forwarded to
 * mViewModel.login with a "qq" or "wx" tag. A true value on loginFlow, or a child result code of
 * 900, closes the screen.
 */
package com.module.login.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bisinuolan.app.base.bsnl_share.Utils.ClickUtils
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.ILauncherService
import com.module.app.base.BaseActivity
import com.module.app.ext.loginFlow
import com.module.app.web.WebViewActivity
import com.module.base.utils.StatusMyBarUtil
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.login.R
import com.module.login.databinding.LoginActivityLoginPhoneBinding
import com.module.login.model.LoginPhoneViewModel
import com.module.login.utils.startLoginCode
import com.module.login.utils.UserConvertUtils
import com.module.third.ext.qqLoginSharedFlow
import com.module.third.ext.wxLoginSharedFlow
import com.module.third.qq.QQUtils
import com.module.third.wx.WxUtils

class LoginPhoneActivity : BaseActivity<LoginPhoneViewModel, LoginActivityLoginPhoneBinding>() {
    val mLauncherService: ILauncherService by lazy { ArouterUtils.getLauncherService() }

    /**
     * The getter creates QQUtils bound to this lifecycle on first read, so the safe calls below
     * always reach an instance.
     */
    private var qqUtils: QQUtils? = null
        get() {
            if (field == null) {
                field = QQUtils(lifecycle)
            }
            return field
        }

    /**
     * Same lazy creation as qqUtils, also passing this activity as context.
     */
    private var wxUtils: WxUtils? = null
        get() {
            if (field == null) {
                field = WxUtils(this, lifecycle)
            }
            return field
        }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun initListener() {
        super.initListener()

        // Only a true value closes the screen; false or null emissions are ignored.
        observe(loginFlow) {
            if (it == true) {
                loginSuc()
            }
        }
        // Null results are skipped; each result passes its openid and a converted user to the view
        // model under the "wx" tag.
        observe(wxLoginSharedFlow) {
            it?.run {
                mViewModel.login("wx", openid, UserConvertUtils.convertWx(this))
            }
        }

        observe(qqLoginSharedFlow) {
            it?.run {
                mViewModel.login("qq", openid, UserConvertUtils.convertQQ(this))
            }
        }

        mDatabind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The delete icon shows only while there is text, and send enables at 11
                // characters; for example, 10 digits keeps it disabled. Full validation still
                // happens in onClickSend.
                mDatabind.ivDel.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                mDatabind.tvSend.isEnabled = s.length >= 11
            }
        })
    }

    /**
     * Agreement state starts unchecked and is held only in memory, so initView draws the matching
     * icon.
     */
    private var isSelect = false

    override fun initView() {
        super.initView()
        StatusMyBarUtil.setPaddingSmart(context, mDatabind.ivBack)
        mDatabind.ivCheckbox.setImageResource(if (isSelect) R.drawable.app_ic_checkbox_select else R.drawable.app_ic_checkbox)
    }

    /**
     * 登录之后得回调
     */
    private fun loginSuc() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the 900 check, so QQUtils sees every result.
        qqUtils?.onActivityResult(requestCode, resultCode, data)
        // Any child activity returning result code 900 also closes this screen.
        if (900 == resultCode) {
            finish()
        }
    }

    fun onClickBack(view: View) {
        finish()
    }

    fun onClickCheckBox(view: View) {
        isSelect = !isSelect
        mDatabind.ivCheckbox.setImageResource(if (isSelect) R.drawable.app_ic_checkbox_select else R.drawable.app_ic_checkbox)
    }

    fun onClickDel(view: View) {
        // Clearing the text fires afterTextChanged, which hides this icon and disables send.
        mDatabind.etPhone.setText("")
    }

    fun onClickLaw(view: View) {
        //法律
        WebViewActivity.startService(context)
    }

    fun onClickPrivate(view: View) {
        //隐私
        WebViewActivity.startPrivacy(context)
    }

    fun onClickQQ(view: View) {
        // Repeated taps are dropped before the agreement check, so they raise no extra toasts.
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        if (!isSelect) {
            ToastUtils.showShort(R.string.login_checkbox_agreement_tips)
            return
        }
        qqUtils?.login()
    }

    fun onClickSend(view: View) {
        //发送短信
        val phone = mDatabind.etPhone.text.toString()
        // Number validation runs before the agreement check, so an invalid number returns without
        // the agreement tip.
        if (!mViewModel.isCheck(phone)) return
        if (!isSelect) {
            ToastUtils.showShort(R.string.login_checkbox_agreement_tips)
            return
        }
        startLoginCode(this, phone)
    }

    fun onClickWX(view: View) {
        if (ClickUtils.isFastDoubleClick()) {
            return
        }
        if (!isSelect) {
            ToastUtils.showShort(R.string.login_checkbox_agreement_tips)
            return
        }
        wxUtils?.login()
    }

}
