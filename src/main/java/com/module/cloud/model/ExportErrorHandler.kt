/*
 * Reports a failed export by toasting the exception's msg. Nothing is rethrown.
 */
package com.module.cloud.model

import com.module.base.network.exception.ServerException
import com.module.base.utils.ToastUtils

internal object ExportErrorHandler : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {
        ToastUtils.showShort(it.msg)
    }
}
