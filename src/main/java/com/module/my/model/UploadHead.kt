package com.module.my.model

import com.module.app.utils.UserUtils
import com.module.third.qiniu.QiniuUtils
import java.util.concurrent.CountDownLatch

// Blocks until the Qiniu upload callback fires; an empty result means the upload failed.
suspend fun uploadHead(path: String): String {
    var headUrl = ""
    val latch = CountDownLatch(1)
    // Names include the user id and current millis, so each upload gets a distinct key.
    QiniuUtils.upload(path, 0L, "head_${UserUtils.getUserId()}_${System.currentTimeMillis()}",
        object : QiniuUtils.UploadListener {
            override fun onSuccess(url: String) {
                headUrl = url
                latch.countDown()
            }

            override fun onFailure(errorInfo: QiniuUtils.QiniuErrorInfo) {
                latch.countDown()
            }
        })
    // Blocks the calling thread until either callback counts the latch down.
    latch.await()

    // An empty url from onSuccess is treated the same as a failure.
    if (headUrl.isEmpty()) {
        throw IllegalStateException("图片上传失败")
    }
    return headUrl
}
