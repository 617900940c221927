package com.module.login.utils

import com.module.base.base.BaseExceptionViewModel
import com.module.base.ext.request
import com.module.base.utils.CommonUtils
import com.module.base.utils.LogUtils
import com.module.login.R
import com.module.third.bean.push.PushData
import com.module.third.learcloud.action
import com.module.third.learcloud.lcSendMessageInBackground

/**
 * Tells the old device (pushId) that the account signed in elsewhere. Only an explicit false
 * result raises the error; a null result does not. Sets action on the payload and logs failures.
 */
fun loginPush(viewModel: BaseExceptionViewModel, pushId: String) {
    viewModel.request({
        val data = PushData(2, null)
        data.action = action
        lcSendMessageInBackground(pushId, data)

    }, {
        if (it == false) error(CommonUtils.getString(R.string.error_unknow))
    }, failResult = {
        LogUtils.e("推送失败：${it.msg}")
    })
}
