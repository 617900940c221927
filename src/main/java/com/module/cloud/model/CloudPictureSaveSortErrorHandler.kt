/*
 * Reports a failed sort save with a short fixed toast and ignores the exception's details.
 */
package com.module.cloud.model

import com.module.base.network.exception.ServerException
import com.module.base.utils.ToastUtils

// 保存排序失败时的错误处理
class CloudPictureSaveSortErrorHandler : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {
        ToastUtils.showShort("保存失败")
    }
}
