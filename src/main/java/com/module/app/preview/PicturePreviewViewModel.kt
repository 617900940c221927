/*
 * Saves a previewed item into the app directory from FileUtils.getSDAppPath, either by downloading
 * a web address or by copying a local one. save picks the route: an address that passes both URL
 * checks goes to download, which picks a suffix and a title, asks for storage permission, shows a
 * progress popup and posts UpdateBus events. Any other address goes to saveLocalFile. The context
 * field must be set before a download, because download dereferences it with !!.
 */
package com.module.app.preview

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import com.module.app.base.BaseViewModel
import com.module.app.bean.MimeType
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.network.getCommonService
import com.module.app.pop.ProgressPop2
import com.module.app.utils.XXPermissionsUtils
import com.module.app.utils.file.FileOperateSuspendUtils
import com.module.app.utils.file.FileUtils
import com.module.base.R
import com.module.base.ext.download
import com.module.base.ext.request2
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import java.io.File

class PicturePreviewViewModel : BaseViewModel() {

    var context: Context? = null

    /**
     * When the address has no accepted suffix, the MIME type picks one: "video/mp4" gives "mp4",
     * an "audio" type gives "mp3", and a null or other type gives "jpg".
     */
    private fun download(url: String, mimeType: String?, recoveryPath: String) {
        var suffix = getSuffix(url)//如果有,获得url对应的后缀名
        if (TextUtils.isEmpty(suffix)) {
            suffix = if (mimeType?.startsWith("audio") == true) {
                "mp3"
            } else if (mimeType?.startsWith("video") == true) {
                "mp4"
            } else {
                "jpg"
            }
        }
        // The title follows the MIME type of the suffix, or the given MIME type when unknown.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix?.lowercase()) ?: mimeType
        val title = if (type?.startsWith("audio") == true) {
            "音频下载"
        } else if (type?.startsWith("video") == true) {
            "视频下载"
        } else {
            "图片下载"
        }
        // The file name is the current time in milliseconds plus the suffix, for example
        // "<millis>.jpg".
        val filePath = recoveryPath + File.separator + System.currentTimeMillis() + "." + suffix
        XXPermissionsUtils.requestStorage(context!!, "图片下载") {
            ProgressPop2.show(context!!, title)
            download(filePath, {
                // The second UpdateBus value marks the phase: 0 at the start, 1 while progressing
                // and 2 at the end. Success and failure both send 2 with 100f.
                postEvent(updateFlow, UpdateBus(0f, 0))
                getCommonService().download(url)
            }, { progress ->
                postEvent(updateFlow, UpdateBus(progress, 1))
            }, {
                postEvent(updateFlow, UpdateBus(100f, 2))
                // The toast and the notice use the folder, not the file itself.
                val file = File(filePath).parentFile
                ToastUtils.showLong("已保存至：${file.absolutePath}")
                FileCommonUtils.onNotice(file)
            }, {
                postEvent(updateFlow, UpdateBus(100f, 2))
                ToastUtils.showShort("下载异常${it.msg}")
            })
        }
    }

    /**
     * @return 获取url对应的后缀名
     */
    private fun getSuffix(url: String) = if (TextUtils.isEmpty(url)) "" else try {
        // With no dot, lastIndexOf gives -1, so the whole address is tested as a suffix.
        url.substring(url.lastIndexOf(".") + 1).let {
            if (MimeType.isSuffix(it)) it else ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    /**
     * 保存本地文件
     */
    private fun saveLocalFile(url: String, mimeType: String?, recoveryPath: String) {
        request2({
            val fileName = System.currentTimeMillis().toString()
            // A false result is turned into an exception, so request2's failure callback shows the
            // message.
            if (!FileOperateSuspendUtils.recoveryFile(url, recoveryPath, fileName, mimeType, true))
                throw IllegalStateException("保存失败")
            recoveryPath
        }, {
            ToastUtils.showLong("已保存至：$it")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * 保存：网络地址下载，本地地址复制
     */
    fun save(bean: PicturePreview) {
        // A url that is not a String stops here with a generic error.
        if (bean.url !is String) {
            ToastUtils.showShort(R.string.error_unknow)
            return
        }
        val url = bean.realUrl as String
        // An address must pass both checks to be downloaded. Anything else, such as a file path,
        // is copied locally.
        val isValid = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()
        val filePath = FileUtils.getSDAppPath()
        if (isValid)
            download(url, bean.mimeType, filePath)
        else
            saveLocalFile(url, bean.mimeType, filePath)
    }
}
