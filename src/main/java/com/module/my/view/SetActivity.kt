/*
 * Settings screen whose binding hides some entries when the config reports the examine version.
 * isHidePassword starts from that same flag and then follows pretendPasswordLoginFlow.
 */
package com.module.my.view

import com.module.app.base.BaseActivity
import com.module.app.base.BaseViewModel
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.frame.ext.observe
import com.module.my.R
import com.module.my.databinding.MyActivitySet2Binding

/**
 * 设置
 */
class SetActivity : BaseActivity<BaseViewModel, MyActivitySet2Binding>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
        mDatabind.isHide = ConfigBean.getInstance().isExamineVersion()
        mDatabind.isHidePassword = ConfigBean.getInstance().isExamineVersion()
    }

    override fun initListener() {
        super.initListener()

        observe(pretendPasswordLoginFlow) {
            // Each emission replaces the initial examine-version value, so a false emission shows
            // the password entries even in the examine version.
            mDatabind.isHidePassword = it
        }

    }

    override fun initView() {
        super.initView()
        setCommonTitle(R.string.my_title_set)
    }
}
