/*
 * Clears deviceId and pushId on the stored user bean, then saves it under its own objectId through
 * lcSave and returns that response.
 */
package com.module.my.model

import com.module.app.bean.UserBean
import com.module.app.utils.UserUtils
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcSave

suspend fun logoutRequest(): LCResponse<UserBean> {
    val logoutData=UserUtils.getUserBean().apply {
        deviceId=""
        pushId=""
    }
    return logoutData.lcSave(logoutData.objectId, UserBean::class.java)
}
