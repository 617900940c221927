/*
 * Turns an upload ServerException into an IllegalStateException that resumes the waiting
 * coroutine, so the suspended upload throws. The server's own message is dropped.
 */
package com.module.cloud.model

import com.module.base.network.exception.ServerException
import com.module.cloud.bean.CloudPictureBean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class UploadFailureHandler(
    private val continuation: CancellableContinuation<CloudPictureBean>
) : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {
        continuation.resumeWithException(IllegalStateException("图片上传失败"))
    }
}
