/*
 * Describes a VIP payment by user, channel and pay type, plus its VipConfigBean, under the
 * LeanCloud class VipPayRecord.
 */
package com.module.my.bean

import androidx.annotation.Keep

import cn.leancloud.annotation.LCClassName

import com.module.third.bean.lc.MyLCObject

import java.io.Serializable

@LCClassName(value = "VipPayRecord")
@Keep
class VipPayRecordBean(
    var userId: String,
    var userName: String,
    var channel: String,
    var payType: String,
    var bean: VipConfigBean,
):Serializable,MyLCObject{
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
