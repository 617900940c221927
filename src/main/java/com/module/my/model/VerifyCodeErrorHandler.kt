/*
 * Reports a ServerException by showing its msg in a short toast.
 */
package com.module.my.model

import com.module.base.network.exception.ServerException
import com.module.base.utils.ToastUtils

val VerifyCodeErrorHandler = { e: ServerException ->
    ToastUtils.showShort(e.msg)
}
