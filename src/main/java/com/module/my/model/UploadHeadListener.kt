/*
 * Turns the asynchronous upload callback into a result a waiting thread can read: success stores
 * the url in the shared ref. The latch is counted down on both success and failure, so a waiter is
 * released either way.
 */
package com.module.my.model

import com.module.third.qiniu.QiniuRerun
import com.module.third.qiniu.QiniuUtils
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class UploadHeadListener(
    private val url: Ref.ObjectRef<String>,
    private val completeSingle: CountDownLatch
) : QiniuUtils.Listener() {

    /**
     * On failure the url ref keeps its prior value.
     */
    override fun onFail() {
        super.onFail()
        completeSingle.countDown()
    }

    override fun onSuc(qiniuRerun: QiniuRerun) {
        super.onSuc(qiniuRerun)
        url.element = qiniuRerun.url
        completeSingle.countDown()
    }

}
