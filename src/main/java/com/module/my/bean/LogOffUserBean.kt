/*
 * Record of a deregistered user, linking the old and new user ids and the inviter, stored as a
 * MyLCObject whose class name is null.
 */
package com.module.my.bean

import androidx.annotation.Keep
import com.module.third.bean.lc.MyLCObject
import java.io.Serializable

/**
 * 注销历史用户类
 */
@Keep
data class LogOffUserBean(
    override var objectId: String? = null,
    var name: String? = null,
    var id: String? = null,//用户id
    var oldUserId: String? = null,//旧用户id
    var inviter: String? = null,//邀请人
) : Serializable, MyLCObject {
    override fun getClassName(): String? = null
}
