/*
 * Lists the current user's own topics, matching userId against the logged-in id or, when that is
 * absent, the Android ID, the same rule used at publish time. Results go to listFlow and errors go
 * to errorFlow.
 */
package com.module.msg.model

import android.text.TextUtils
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.AppUtils
import com.module.frame.ext.postEvent
import com.module.msg.bean.MsgBean
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcQuery

/**
 * 我的话题
 */
class MyMsgViewModel : BaseViewModel() {

    /**
     * 列表初始化
     */
    fun getData() {
        request({
            val userId = UserUtils.getUserId().let { if (it.isNullOrEmpty()) AppUtils.getAndroidId() else it }
            // If both ids are empty, an empty response is returned without querying, so the list
            // is empty rather than matching rows that have a blank userId.
            if (TextUtils.isEmpty(userId)) return@request LCResponse(0, "", arrayListOf())
            val baseQuery =
                LCQuery<LCObject>(MsgBean::class.java.simpleName)
            baseQuery.whereEqualTo("userId", userId)
            baseQuery.lcQuery(MsgBean::class.java)
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(errorFlow, ServerException(it.msg, ERROR.UNKNOW))
        })
    }
}
