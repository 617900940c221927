/*
 * Routes message-module requests: startAddMsgActivity calls startMsg with a null second argument,
 * startHotMsgActivity calls startHot, and each getMsgFragment call returns a new NoticeFragment.
 */
package com.module.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.service.IMsgService
import com.module.msg.utils.startHot
import com.module.msg.utils.startMsg
import com.module.msg.view.NoticeFragment

@Route(path = "/Msg_Module/S_MsgService")
class MsgServiceImpl : IMsgService {
    override fun init(context: Context) {

    }

    override fun startAddMsgActivity(context: Context?) {
        startMsg(context, null)
    }

    override fun startHotMsgActivity(context: Context?) {
        startHot(context)
    }

    override fun getMsgFragment(): NoticeFragment {
        return NoticeFragment()
    }
}
