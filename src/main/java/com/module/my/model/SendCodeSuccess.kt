/*
 * Handles the send-code result: a true result shows a success toast, and anything else, null
 * included, throws.
 */
package com.module.my.model

import com.module.base.utils.CommonUtils
import com.module.base.utils.ToastUtils
import com.module.my.R

object SendCodeSuccess : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            ToastUtils.showShort("短信发送成功,请注意查收")
        } else {
            // False and null both end up here.
            throw IllegalStateException(CommonUtils.getString(R.string.error_unknow))
        }
    }
}
