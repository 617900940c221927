/*
 * Reports a failed code send to the user by showing the server message as a short toast.
 */
package com.module.my.model

import com.module.base.network.exception.ServerException
import com.module.base.utils.ToastUtils

object SendCodeError : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {
        ToastUtils.showShort(it.msg)
    }
}
