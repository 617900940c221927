/*
 * Loads hot topics. An OR query matches MsgBean rows whose channel is the user's channel (or "VIP"
 * for VIP users), is missing, or is empty, and then keeps only rows with isHot2 set to true.
 * Results are posted to listFlow, and failures go to errorFlow as a ServerException.
 */
package com.module.msg.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.google.common.collect.Lists
import com.module.app.base.BaseViewModel
import com.module.app.bean.ListViewBean
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.utils.AppUtils
import com.module.frame.ext.postEvent
import com.module.msg.bean.MsgBean
import com.module.third.learcloud.lcQuery

/**
 * 热门话题列表
 */
class HotMsgViewModel : BaseViewModel() {

    /**
     * 获取热门话题数据
     */
    fun getData() {
        request({
            val list = Lists.newArrayList<LCQuery<LCObject>>()
            val baseQuery1 =
                LCQuery<LCObject>(MsgBean::class.java.simpleName)
            // VIP users match VIP-channel topics instead of those for their install channel.
            baseQuery1.whereEqualTo(
                "channel",
                if (UserUtils.isVip()) "VIP" else AppUtils.getChannel()
            )

            /** 默认的话题或者不存在 渠道的话题也应该展示出来 */
            val baseQuery2 =
                LCQuery<LCObject>(MsgBean::class.java.simpleName)
            // Rows saved without a channel, such as those from delPublish, which never sets one,
            // are included through this branch.
            baseQuery2.whereDoesNotExist("channel")

            val baseQuery3 =
                LCQuery<LCObject>(MsgBean::class.java.simpleName)
            baseQuery3.whereEqualTo("channel", "")

            list.add(baseQuery1)
            list.add(baseQuery2)
            list.add(baseQuery3)

            val query =
                LCQuery.or(list) as LCQuery<LCObject>
            // This is set on the combined query, so the hot filter applies to all three channel
            // branches.
            query.whereEqualTo("isHot2", true)
            query.lcQuery(MsgBean::class.java)
        }, {
            postEvent(listFlow, ListViewBean(true, it, true))
        }, {
            postEvent(
                errorFlow, ServerException(
                    it.msg,
                    ERROR.UNKNOW
                )
            )
        })
    }
}
