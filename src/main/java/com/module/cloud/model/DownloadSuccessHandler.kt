/*
 * Completes one picture download. When the callback fires, its String argument is ignored. The
 * parent directory of path goes to FileCommonUtils.onNotice, and the waiting coroutine resumes
 * with the bean.
 */
package com.module.cloud.model

import com.module.base.utils.FileCommonUtils
import com.module.cloud.bean.CloudPictureBean
import java.io.File
import kotlinx.coroutines.CancellableContinuation

internal class DownloadSuccessHandler(
    private val path: String,
    private val continuation: CancellableContinuation<CloudPictureBean>,
    private val bean: CloudPictureBean
) : (String) -> Unit {
    override fun invoke(it: String) {
        FileCommonUtils.onNotice(File(path).parentFile)
        // If the coroutine was already cancelled, DownloadFailureIgnorer gets the cause instead.
        continuation.resume(bean, DownloadFailureIgnorer)
    }
}
