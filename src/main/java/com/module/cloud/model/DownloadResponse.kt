/*
 * Suspends while the common service downloads a picture's realUrl. It returns the unread
 * ResponseBody, which the caller must consume and close.
 */
package com.module.cloud.model

import com.module.app.network.getCommonService
import com.module.cloud.bean.CloudPictureBean
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

internal suspend fun downloadResponse(
    scope: CoroutineScope,
    bean: CloudPictureBean
): ResponseBody = getCommonService().download(bean.realUrl)
