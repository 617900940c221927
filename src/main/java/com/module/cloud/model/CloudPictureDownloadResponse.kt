/*
 * Turns the callback-based download extension into a suspending call that returns a
 * CloudPictureBean.
 */
package com.module.cloud.model

import com.module.base.ext.download
import com.module.cloud.bean.CloudPictureBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

// 下载图片到[pathPicture]，挂起直到下载回调恢复协程
class CloudPictureDownloadResponse(
    private val pathPicture: String,
    private val bean: CloudPictureBean,
    private val mapProgress: MutableMap<String, Float>,
    private val model: CloudPictureViewModel,
    private val list: List<CloudPictureBean>,
    private val path: String
) {

    /**
     * The continuation is handed to the success and failure handlers, and they resume it, while
     * ProgressHandler receives the shared progress map, the bean, the view model and the list.
     */
    suspend operator fun invoke(scope: CoroutineScope) = suspendCancellableCoroutine<CloudPictureBean> {
        scope.download(
            pathPicture,
            { downloadResponse(scope, bean) },
            ProgressHandler(mapProgress, bean, model, list),
            DownloadSuccessHandler(path, it, bean),
            UploadFailureHandler(it)
        )
    }
}
