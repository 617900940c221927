package com.module.my.model

import com.module.app.utils.UserUtils
import com.module.third.qiniu.QiniuUtils
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

// Blocks until the Qiniu upload callback fires; an empty result means the upload failed.
suspend fun uploadHead(path: String): String {
    val headUrl = Ref.ObjectRef<String>().apply { element = "" }
    val latch = CountDownLatch(1)
    // Names include the user id and current millis, so each upload gets a distinct key.
    QiniuUtils.upload(path, 0L, "head_${UserUtils.getUserId()}_${System.currentTimeMillis()}",
        UploadHeadListener(headUrl, latch))
    // Blocks the calling thread until either callback counts the latch down.
    latch.await()

    // An empty url from onSuc is treated the same as a failure.
    if (headUrl.element.isNullOrEmpty()) {
        throw IllegalStateException("图片上传失败")
    }
    return headUrl.element
}
