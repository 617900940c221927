/*
 * Declares a fragment that uses the hot-message activity layout, binds its view model, and does no
 * other setup or lazy loading.
 */
package com.module.msg.view

import com.module.app.base.BaseFragment
import com.module.app.base.BaseViewModel
import com.module.msg.databinding.MsgActivityMsgHotBinding

class NoticeFragment : BaseFragment<BaseViewModel, MsgActivityMsgHotBinding>() {

    override fun bingViewModel() {
        mDatabind.vm = mViewModel
    }

    override fun initView() {
        super.initView()


    }

    override fun onLazyLoad() {

    }
}
