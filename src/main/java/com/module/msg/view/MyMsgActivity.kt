/*
 * Sets up a screen that binds the view model to its layout and takes its title from the
 * msg_my_list string.
 */
package com.module.msg.view

import com.module.app.base.BaseActivity
import com.module.app.base.BaseViewModel
import com.module.msg.R
import com.module.msg.databinding.MsgActivityMsgMyBinding

class MyMsgActivity : BaseActivity<BaseViewModel, MsgActivityMsgMyBinding>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun initView() {
        super.initView()

        setCommonTitle(R.string.msg_my_list)
    }
}
