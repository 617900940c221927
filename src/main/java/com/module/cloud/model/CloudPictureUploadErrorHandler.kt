/*
 * Handles an upload failure by showing the server's message from the ServerException as a short
 * toast.
 */
package com.module.cloud.model

import com.module.base.network.exception.ServerException
import com.module.base.utils.ToastUtils

// 上传图片集合失败
class CloudPictureUploadErrorHandler : (ServerException) -> Unit {

    override fun invoke(it: ServerException) {
        ToastUtils.showShort(it.msg)
    }
}
