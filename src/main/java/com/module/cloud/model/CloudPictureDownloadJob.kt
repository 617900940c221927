/*
 * Downloads one cloud file while keeping the number of downloads running at once within the limit
 * of the shared Semaphore. It picks a file extension and a target path inside path that does not
 * overwrite an existing file, then runs CloudPictureDownloadResponse on Dispatchers.IO and returns
 * the bean it resumes with.
 */
package com.module.cloud.model

import android.text.TextUtils
import com.module.cloud.bean.CloudPictureBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

// 协程下载该作业文件的 [CloudPictureBean]
// [path] 下载后保存到的目录
// [mapProgress] 每个文件对应的下载进度
class CloudPictureDownloadJob(
    private val semaphore: Semaphore,
    private val bean: CloudPictureBean,
    private val path: String,
    private val mapProgress: MutableMap<String, Float>,
    private val model: CloudPictureViewModel,
    private val list: List<CloudPictureBean>
) {

    suspend operator fun invoke(): CloudPictureBean {
        semaphore.acquire()
        // 同时只允许指定数量的协程下载，其他等待
        val fileType = bean.mimeType?.split("/")?.get(1).orEmpty() // mimeType 为{type}/{ext}形式，取其后缀
        val type = if (TextUtils.isEmpty(fileType)) {
            if (bean.isVideo) "mp4" else "jpg"
        } else {
            fileType
        }
        val fileName = "${bean.name}.${type}"
        var pathPicture = File(path, fileName).absolutePath // 由文件名和后缀拼接保存路径
        // 文件已存在或文件名含有目录层级时改用时间戳命名
        if (File(fileName).name != fileName || File(pathPicture).exists()) {
            pathPicture = File(path, "${System.currentTimeMillis()}.${type}").absolutePath
        }
        return try {
            withContext(Dispatchers.IO) {
                CloudPictureDownloadResponse(pathPicture, bean, mapProgress, model, list, path).invoke(this)
            }
        } finally {
            // Releasing in finally frees the permit after success, failure or cancellation.
            semaphore.release()
        }
    }
}
