/*
 * Has the same user, channel, pay type and VipConfigBean fields as VipPayRecordBean, but under the
 * LeanCloud class VipPrePayRecord, and is open.
 */
package com.module.my.bean

import androidx.annotation.Keep

import cn.leancloud.annotation.LCClassName

import com.module.third.bean.lc.MyLCObject

import java.io.Serializable

@LCClassName(value = "VipPrePayRecord")
@Keep
open class VipPrePayRecordBean(
    var userId: String,
    var userName: String,
    var channel: String,
    var payType: String,
    var bean: VipConfigBean,
): Serializable, MyLCObject {
    /**
     * Returns null; only the LCClassName annotation above names the class.
     */
    override fun getClassName(): String? {
        return null
    }

    /**
     * Always null: each save makes a new record.
     */
    override val objectId: String?
        get() = null
}
