/*
 * Lottery prize record stored as the LeanCloud class Lottery, pairing an optional capacity reward
 * with VIP days, a hide flag, a count and a title.
 */
package com.module.cloud.bean

import cn.leancloud.annotation.LCClassName
import com.module.third.bean.lc.MyLCObject
import java.io.Serializable

@LCClassName("Lottery")
class LotteryBean(
        var capacity: CloudCapacityBean? = null,
        //天数
        var vipDay: Int,
        var hide: Boolean,
        var count: Int,
        var title: String,

        ):MyLCObject, Serializable{
    override fun getClassName(): String? {
        return null
    }

    override var objectId: String=""
}
