/*
 * Asks lcSendCode to text a code to the given phone, passing the app name as the message label.
 */
package com.module.my.model

import com.module.base.utils.CommonUtils
import com.module.frame.retrofit.BaseResponse
import com.module.my.R
import com.module.third.learcloud.lcSendCode

suspend fun sendCodeRequest(phone: String): BaseResponse<Boolean> {
    return lcSendCode(
        phone, 10,
        CommonUtils.getString(R.string.app_name), "绑定"
    )
}
