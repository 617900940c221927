/*
 * This activity hosts the hot-news screen with a plain BaseViewModel bound to the layout's vm
 * variable.
 */
package com.module.msg.view

import com.module.app.base.BaseActivity
import com.module.app.base.BaseViewModel
import com.module.msg.databinding.MsgActivityMsgHotBinding

/**
 * 功能：热点新闻
 */

class HotMsgActivity : BaseActivity<BaseViewModel, MsgActivityMsgHotBinding>() {

    override fun bingViewModel() {
        mDatabind.setVm(mViewModel)
    }

    override fun initView() {
        super.initView()
    }
}
