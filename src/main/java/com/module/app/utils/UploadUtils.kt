/*
 * Uploads files to and deletes files from Qiniu storage. The callback-based upload returns null
 * for an empty path or a web URL, and otherwise uploads under the "privacy/" key prefix through
 * QiniuUtils. The two suspend overloads run it on the IO dispatcher and turn its callbacks into
 * either an LCResponse or an IllegalStateException. delUrl gets the object key from the URL, signs
 * a delete request and sends it through the common service.
 */
package com.module.app.utils

import android.util.Patterns
import android.webkit.URLUtil
import com.module.app.bean.UploadImgBean
import com.module.app.network.getCommonService
import com.module.base.utils.LogUtils
import com.module.third.learcloud.LCResponse
import com.module.third.qiniu.QiniuRerun
import com.module.third.qiniu.QiniuSignUtils
import com.module.third.qiniu.QiniuUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlin.coroutines.resumeWithException

class UploadUtils {
    companion object {
        private const val TAG = "privacy/"

        // 删除图片
        suspend fun delUrl(url: String): Boolean {
            val success = try {
                // The entry URI and the manage token are both built from the same key taken from
                // the URL.
                val delEencodedEntryURI = QiniuSignUtils.getDelEencodedEntryURI(QiniuUtils.getKey(url))
                val manageToken = QiniuSignUtils.getManageToken(QiniuUtils.getKey(url))
                getCommonService().delQiniu(delEencodedEntryURI, manageToken)
                true
            } catch (e: Exception) {
                // 无此资源
                (e is HttpException) && (e.code() == 612 || e.code() == 614)
            }
            // Any other exception sets success to false, and check then throws
            // IllegalStateException, so the method either returns true or throws.
            check(success) { "删除失败" }
            return success
        }

        suspend fun upload(
            filePath: String,
            duration: Long,
            name: String,
            progress: (Pair<String, Double>) -> Unit = {}
        ): LCResponse<QiniuRerun> = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { con ->
                upload(filePath, duration, name, { data ->
                    data?.apply {
                        url = url
                    }
                    // The data is null when nothing was uploaded, for an empty path or a web URL,
                    // so callers must handle a null result.
                    val response = LCResponse(0, "", data)
                    con.resume(response) {}
                }, {
                    con.resumeWithException(IllegalStateException("图片上传失败"))
                }, progress)
            }
        }

        suspend fun upload(
            bean: UploadImgBean,
            index: Int,
            progress: (Pair<String, Double>) -> Unit = {}
        ): LCResponse<Pair<UploadImgBean, QiniuRerun?>> = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { con ->
                val time = System.currentTimeMillis()
                // The index keeps keys apart for files in the same batch that share a millisecond,
                // e.g. the key becomes "privacy/cloud/<userId>_<time>_2".
                upload(bean.path, bean.duration, "cloud/${UserUtils.getUserId()}_${time}_$index", { data ->
                    data?.apply {
                        url = url
                    }

                    val pair = bean to data
                    LogUtils.d("图片上传完成")
                    val response = LCResponse(0, "", pair)
                    con.resume(response) {}
                }, {
                    con.resumeWithException(IllegalStateException("图片上传失败"))
                }, progress)
            }
        }

        fun upload(
            filePath: String,
            duration: Long,
            name: String,
            suc: (QiniuRerun?) -> Unit,
            fail: () -> Unit = {},
            progress: (Pair<String, Double>) -> Unit = {}
        ) {
            // An empty path counts as success with nothing to upload.
            if (filePath.isEmpty()) {
                suc(null)
                return
            }
            // Only paths that pass both URL checks skip the upload; local paths fall through to
            // QiniuUtils.
            if (URLUtil.isValidUrl(filePath)) {
                //http
                if (Patterns.WEB_URL.matcher(filePath).matches()) {
                    suc(null)
                    return
                }
            }
            QiniuUtils.upload(filePath, duration, TAG + name, object : QiniuUtils.Listener() {

                override fun onFail() {
                    super.onFail()
                    fail()
                }

                override fun onSuc(qiniuRerun: QiniuRerun?) {
                    super.onSuc(qiniuRerun)
                    // A null result from Qiniu is routed through onFail, so the caller's fail runs
                    // instead of suc.
                    if (qiniuRerun != null) {
                        suc(qiniuRerun)
                    } else onFail()
                }

                override fun progress(key: String, percent: Double) {
                    super.progress(key, percent)
                    progress(key to percent)
                }
            })
        }
    }
}
