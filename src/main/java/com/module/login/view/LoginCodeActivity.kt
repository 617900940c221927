/*
 * Verifies a phone number by SMS code and then logs in. initData requests a code, and a true
 * sendCodeFlow starts a resend countdown. Each entered pin goes to verifyCode; a true
 * verifyCodeFlow triggers login, while a false one clears the pin field. Any true loginFlow value
 * finishes the screen with result 900.
 */
package com.module.login.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.module.app.base.BaseActivity
import com.module.app.ext.loginFlow
import com.module.base.ext.countDownByFlow
import com.module.base.utils.StatusMyBarUtil
import com.module.base.utils.ToastUtils
import com.module.frame.ext.observe
import com.module.login.databinding.LoginActivityLoginCodeBinding
import com.module.login.model.LoginCodeViewModel
import com.module.login.utils.EXTRA_PHONE

class LoginCodeActivity : BaseActivity<LoginCodeViewModel, LoginActivityLoginCodeBinding>() {

    /**
     * Lazy so the intent is read only after creation. A missing extra becomes empty, which
     * initData rejects.
     */
    private val phone by lazy {
        intent.getStringExtra(EXTRA_PHONE) ?: ""
    }

    override fun initView() {
        super.initView()
        StatusMyBarUtil.setPaddingSmart(context, mDatabind.ivBack)
        mDatabind.tvPhone.text = phone
    }

    override fun initData() {
        super.initData()
        // The return stops sendCode for an empty number, because finish() alone does not end this
        // method.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("电话号码不能为空")
            finish()
            return
        }
        mViewModel.sendCode(phone)
    }

    override fun initListener() {
        super.initListener()

        // Any true emission closes this screen, whichever call produced it.
        observe(loginFlow) {
            if (it) {
                loginSuc()
            }
        }

        mDatabind.etCode.setOnPinEnteredListener {
            mViewModel.verifyCode(phone, it.toString())
        }

        observe(mViewModel.sendCodeFlow) {
            if (it) {
                sendCodeSuc()
            }
        }

        observe(mViewModel.verifyCodeFlow) {
            if (it) {
                verifyCodeSuc()
            } else {
                verifyCodeFail()
            }
        }
    }

    /**
     * 登录成功
     */
    fun loginSuc() {
        // Result code 900 with an empty Intent reaches whichever screen started this one for a
        // result.
        setResult(900, Intent())
        finish()
    }

    fun onClickBack(view: View) {
        finish()
    }

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    /**
     * After each successful send, sendCodeSuc disables tvSend until the countdown ends, which
     * blocks repeated sends from this button.
     */
    fun onClickSend(view: View) {
        mViewModel.sendCode(phone)
    }

    /**
     * 验证码错误
     */
    private fun verifyCodeFail() {
        // Clearing the field lets the user type a fresh code, and the next complete pin triggers
        // verifyCode again.
        mDatabind.etCode.setText(null)
    }

    /**
     * 验证码成功
     */
    private fun verifyCodeSuc() {
        mViewModel.login(phone)
    }

    /**
     * 发送验证码成功
     */
    fun sendCodeSuc() {
        mDatabind.tvSend.isEnabled = false
        // With 59 ticks, the label shows the remaining seconds on each tick. The final lambda
        // restores the resend label and re-enables the button.
        countDownByFlow(59, onTick = {
            mDatabind.tvSend.text = "${it}s后重新获取验证码"
        }) {
            mDatabind.tvSend.text = "重新获取"
            mDatabind.tvSend.isEnabled = true
        }
    }
}
