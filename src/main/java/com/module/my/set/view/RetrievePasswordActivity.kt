/*
 * Screen for recovering the password. It pre-fills the phone field from local config and closes
 * itself on two events. Data binding exposes both the view model and the activity, so layout
 * expressions can call getPhone. It finishes without animation when pretendPasswordLoginFlow emits
 * true, and it finishes whenever saveShared emits.
 */
package com.module.my.set.view

import com.module.app.base.BaseActivity
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.frame.ext.observe
import com.module.my.R
import com.module.my.databinding.MyActivityRetrievePasswordBinding
import com.module.my.set.model.RetrievePasswordViewModel

/**
 * 找回密码
 */
class RetrievePasswordActivity : BaseActivity<RetrievePasswordViewModel, MyActivityRetrievePasswordBinding>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.act = this
    }

    override fun initListener() {
        super.initListener()
        observe(pretendPasswordLoginFlow) {
            if (it) {
                finish()
                // Zero resource ids disable the transition animations, so the screen disappears
                // instantly.
                overridePendingTransition(0, 0)
            }
        }

        // Any emitted value closes the screen; the value itself is ignored.
        observe(mViewModel.saveShared) {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        setCommonTitle(R.string.my_retrieve_title)

        mDatabind.etPhone.setText(ConfigLocalBean.getInstance().retrievePhone)
    }

    fun getPhone() = mDatabind.etPhone.text.toString()
}
