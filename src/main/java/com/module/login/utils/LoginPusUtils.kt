/*
 * Sends a push message to a given push id through the view model's request helper. A false send
 * result is turned into an exception carrying the localized unknown-error string.
 */
package com.module.login.utils

import com.module.base.base.BaseExceptionViewModel
import com.module.base.ext.request
import com.module.base.utils.CommonUtils
import com.module.base.utils.LogUtils
import com.module.login.R
import com.module.login.model.LoginCodeViewModel
import com.module.third.bean.push.PushData
import com.module.third.learcloud.action
import com.module.third.learcloud.lcSendMessageInBackground

fun loginPush(viewModel: BaseExceptionViewModel, pushId: String) {
    viewModel.request({
        val data = PushData(2, null)
        // Only this variant sets the action on the payload. The LoginCodeViewModel extension below
        // sends the payload without one.
        data.action = action
        lcSendMessageInBackground(pushId, data)

    }, {
        // Kotlin's error() throws IllegalStateException, so a false result is not passed on as
        // success.
        if (it == false) error(CommonUtils.getString(R.string.error_unknow))
    }, failResult = {
        LogUtils.e("推送失败：${it.msg}")
    })
}

/**
 * Variant scoped to LoginCodeViewModel whose failure callback does nothing, so failed sends are
 * not logged.
 */
fun LoginCodeViewModel.loginPush(pushId: String) {
    request({
        val data = PushData(2, null)
        lcSendMessageInBackground(pushId, data)
    }, {
        if (it == false) error(CommonUtils.getString(R.string.error_unknow))
    }, failResult = {
    })
}
