/*
 * Error callback that shows the server exception's message in a short toast.
 */
package com.module.my.model

import com.module.base.network.exception.ServerException
import com.module.base.utils.ToastUtils

val modifyHeadErrorHandler: (ServerException) -> Unit = {
    ToastUtils.showShort(it.msg)
}
