/*
 * Clears one bound account (qq, phone or wx) on the current user and saves that whole user with
 * lcSave.
 */
package com.module.my.model

import com.module.app.bean.UserBean
import com.module.app.utils.UserUtils
import com.module.frame.retrofit.BaseResponse
import com.module.third.learcloud.lcSave

suspend fun unbindingRequest(type: String): BaseResponse<UserBean> {

    val user = UserUtils.getUserBean()

    // At least one of phone, WeChat and QQ must stay bound
    when (type) {
        "qq" -> {
            // Null and empty strings both count as unbound here. For example, with wx and phone
            // both empty, unbinding qq throws before any save.
            if (user.wx.isNullOrEmpty() && user.phone.isNullOrEmpty()) {
                throw IllegalStateException("解绑失败，电话号码、微信、QQ至少绑定一个。")
            }
            // Clearing writes an empty string, which the other branches' isNullOrEmpty checks
            // treat as unbound.
            user.qq = ""
        }
        "phone" -> {
            if (user.wx.isNullOrEmpty() && user.qq.isNullOrEmpty()) {
                throw IllegalStateException("解绑失败，电话号码、微信、QQ至少绑定一个。")
            }
            user.phone = ""
        }
        "wx" -> {
            if (user.qq.isNullOrEmpty() && user.phone.isNullOrEmpty()) {
                throw IllegalStateException("解绑失败，电话号码、微信、QQ至少绑定一个。")
            }
            user.wx = ""
        }
    }

    // Any other type skips every branch, so the user is saved unchanged.
    return lcSave(user, user.objectId, UserBean::class.java)
}
