/*
 * Puts the new name on the current user object, then saves that whole user under its objectId with
 * lcSave and returns the save response.
 */
package com.module.my.model

import com.module.app.bean.UserBean
import com.module.app.utils.UserUtils
import com.module.frame.retrofit.BaseResponse
import com.module.third.learcloud.lcSave

suspend fun modifyNameRequest(name: String): BaseResponse<UserBean> {

    val user = UserUtils.getUserBean()

    user.name = name

    return lcSave(user, user.objectId, UserBean::class.java)
}
