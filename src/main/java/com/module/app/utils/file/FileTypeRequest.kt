/*
 * Reports a file's type signature to the cloud, but only while the file-type log switch is on.
 * uploadLog reads the file's leading bytes off the main thread and hex-encodes them. It then picks
 * the user id, or the Android id when there is none, and saves a FileTypeBean through lcSave
 * inside request.
 */
package com.module.app.utils.file

import com.module.app.bean.config.ConfigBean
import com.module.app.utils.UserUtils
import com.module.base.ext.request
import com.module.base.utils.AppUtils
import com.module.third.learcloud.lcSave
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileTypeRequest {
    companion object {
        @JvmStatic
        fun uploadLog(filePath: String, oldPath: String?, suffix: String) {
            if (!ConfigBean.getInstance().getSwitchConfig().isFileTypeLog)
                return
            request({
                // The first 10 bytes as hex identify the file type
                val fileCode = withContext(Dispatchers.IO) {
                    // Any read failure, such as a missing file, gives an empty code, and the
                    // record is still saved.
                    try {
                        FileInputStream(filePath).use { inputFile ->
                            val cache = ByteArray(10)
                            // read may fill fewer than 10 bytes, and the unfilled slots stay zero,
                            // so a 4-byte file still gives a 10-byte code.
                            inputFile.read(cache, 0, cache.size)
                            FileTypeUtils.bytesToHexString(cache)
                        }
                    } catch (e: Exception) {
                        ""
                    }
                }
                var userId = UserUtils.getUserId()
                if (userId.isNullOrEmpty())
                    userId = AppUtils.getAndroidId()
                val channel = AppUtils.getChannel()
                // The stored path is oldPath, or empty when it is null. filePath is used only to
                // read the bytes.
                val fileTypeBean = FileTypeBean(oldPath ?: "", fileCode, suffix, channel, userId)
                lcSave(fileTypeBean, fileTypeBean.objectId, FileTypeBean::class.java)
            }, {}, {}, false)
        }
    }
}
