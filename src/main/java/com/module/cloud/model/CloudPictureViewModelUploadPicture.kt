/*
 * Uploads a batch of images and records each one as a cloud picture in the current folder. Each
 * image gets a lazy coroutine gated by a five-permit semaphore. Upload progress is summed across
 * images and pushed both to the view state text and to the update event flow. Results are then
 * awaited in list order. Each image with returned data becomes a CloudPictureBean that is saved,
 * optionally has its local file deleted, and may become the folder cover. A final event reports
 * completion.
 */
package com.module.cloud.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.module.app.bean.UploadImgBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.utils.UploadUtils
import com.module.app.utils.UserUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.cloud.bean.CloudPictureBean
import com.module.frame.ext.postEvent
import com.module.privacy.bean.Location
import com.module.privacy.utils.TemporaryTagUtils
import com.module.third.learcloud.lcSave
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 上传图片
 * isDel 上传后删除
 */
suspend fun CoroutineScope.uploadPicture(model: CloudPictureViewModel, list: List<UploadImgBean>, isDel: Boolean): List<CloudPictureBean> {
    val result: MutableList<CloudPictureBean> = ArrayList()
    // Taken once, so every bean created in this batch shares the same time value.
    val time = System.currentTimeMillis()
    val mapProgress = mutableMapOf<String, Double>()
    // Caps concurrent uploads at five; each coroutine takes a permit before calling
    // UploadUtils.upload and returns it afterwards.
    val semaphore = Semaphore(5)
    // 初始化每张图片的上传进度
    list.forEachIndexed { index, _ ->
        mapProgress[index.toString()] = 0.0
    }

    // With LAZY start, each coroutine begins only when its await is reached in the forEach below.
    list.mapIndexed { index, uploadImgBean ->
        async(start = CoroutineStart.LAZY) {
            semaphore.acquire()
            // 获取许可后再进行上传
            val response = UploadUtils.upload(uploadImgBean, index) { (pathPoi, percent) ->
                    // Each image has one slot, keyed by its upload key; the fraction 0..1 is kept
                    // as a percentage. For example, with 4 images at 100, 100, 0 and 0 the sum is
                    // 200, and 200 / 4 shows 50%.
                    mapProgress[pathPoi] = percent * 100
                    val result = mapProgress.values.sumOf {
                        it
                    }
                    (model.context as? LifecycleOwner)?.lifecycleScope?.launch {
                        // The state update runs on the main dispatcher, and only when the model's
                        // context is a LifecycleOwner.
                        withContext(Dispatchers.Main) {
                            model.mState.value =
                                model.mState.value?.copy(saveProgressText = "上传中(${String.format("%.0f", result / list.size)}%)")
                        }
                    }

                    // Event kind 1 carries the running average percentage as a float; kind 2 at
                    // the end marks completion.
                    model.postEvent(updateFlow, UpdateBus((result / list.size).toFloat(), 1))
            }
            semaphore.release()
            return@async response
        }
    }.forEach { deferred ->
        try {
            deferred.await().let {
                val data = it.data
                // A null payload means this image produced no bean: it is logged, skipped, and
                // left out of the result.
                if (data == null) {
                    LogUtils.d("部分图片上传失败")
                    return@let
                }
                LogUtils.d("将图片开始上传到服务器")
                val uploadImg = data.first
                val rerun = data.second
                val cloudPictureBean = CloudPictureBean(UserUtils.getUserId())
                cloudPictureBean.apply {
                    folderId = model.folderBean.objectId
                    // The name is the file name up to its first dot, so "a.b.jpg" gives "a".
                    name = File(uploadImg.path).name.split(".")[0]
                    this.time = time
                    fileTime = File(uploadImg.path).lastModified()
                    // Missing metadata falls back to zero or null for each field.
                    shotTime = rerun?.shotTime ?: 0L
                    url = rerun?.url
                    try {
                        oldParentPath = File(uploadImg.path).parent
                    } catch (e: Exception) {
                        oldParentPath = uploadImg.path
                    }
                    size = rerun?.size ?: 0L
                    mimeType = rerun?.mimeType
                    try {
                        // If the conversion throws, width keeps whatever value the bean already
                        // had; height below works the same way.
                        width = rerun?.width?.toInt() ?: 0
                    } catch (e: Exception) {

                    }
                    try {
                        height = rerun?.height?.toInt() ?: 0
                    } catch (e: Exception) {

                    }
                    duration = rerun?.duration ?: 0L
                    location = Location().apply {
                        area = rerun?.area
                        city = rerun?.city
                        province = rerun?.province
                        country = rerun?.country
                        latitude = rerun?.latitude ?: 0.0
                        longitude = rerun?.longitude ?: 0.0
                    }
                }

                // The bean is added to the result before saving, so it stays in the list even if
                // the save throws.
                result.add(cloudPictureBean)
                cloudPictureBean.lcSave(cloudPictureBean.objectId, cloudPictureBean::class.java)
                // 如果为删除记录
                if (isDel) {
                    // Runs only when isDel is true, after the record has been saved.
                    FileCommonUtils.deleteFolder(uploadImg.path)
                    FileCommonUtils.onNotice(File(uploadImg.path).parentFile)
                }
                TemporaryTagUtils.addNew(cloudPictureBean.url)

                // 更新云空间封面
                val cover = model.folderBean.cover
                // The cover is set only while the folder has no cover, whether it is null or
                // empty.
                if (cover == null || cover.isEmpty()) {
                    model.uploadCover(model.folderBean, cloudPictureBean)
                }
            }
        } catch (e: Exception) {
            // An exception for one image is logged, and the loop continues with the next deferred.
            LogUtils.d("上传抛出异常了${e.message}")
        }
    }
    model.postEvent(updateFlow, com.module.app.bus.UpdateBus(100f, 2))
    // Holds the successfully built beans in the same order as the input list.
    return result
}
