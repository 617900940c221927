/*
 * Uploads a 3000-byte file through QiniuUtils to a local stub server. It then checks that the
 * success callback carries the requested key, the file size and a URL that serves the same bytes
 * back. The listener is called on the main thread, so awaitMain runs the main looper until either
 * callback fires.
 */
package com.module.third

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.module.third.qiniu.QiniuConfig
import com.module.third.qiniu.QiniuRerun
import com.module.third.qiniu.QiniuSignUtils
import com.module.third.qiniu.QiniuUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class QiniuUtilsTest {

    @Test
    fun uploadAnswersWithTheKeyAndItsUrlServesTheBytes() {
        StubServer.start()
        val context = RuntimeEnvironment.getApplication()
        QiniuSignUtils.init(QiniuConfig().apply {
            bucket = "vault"
            access_key = "local-access-key"
            secret_key = "local-secret-key"
            host = context.getString(R.string.qiniu_file_host)
            upHost = context.getString(R.string.qiniu_up_host)
        })
        // The values cycle through 0..250, so the content is not uniform and a truncated or
        // reordered download would not match.
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val file = File(context.cacheDir, "upload.bin").apply { writeBytes(bytes) }
        val key = "privacy/test_" + System.nanoTime()

        var rerun: QiniuRerun? = null
        var failed = false
        QiniuUtils.upload(file.path, 0, key, object : QiniuUtils.Listener() {
            override fun onSuc(qiniuRerun: QiniuRerun) {
                rerun = qiniuRerun
            }

            override fun onFail() {
                failed = true
            }
        })
        // awaitMain also returns after 20 s if neither callback ran. In that case rerun!! below
        // throws instead of letting the test hang.
        awaitMain { rerun != null || failed }

        assertEquals(key, rerun!!.key)
        assertEquals(3000L, rerun!!.size)
        assertArrayEquals(bytes, URL(rerun!!.url).readBytes())
    }
}
