/*
 * Combines per-file upload progress into one total and posts it to updateFlow as an UpdateBus with
 * code 1.
 */
package com.module.cloud.model

import com.module.app.bean.UploadImgBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.frame.ext.postEvent

// 上传图片集合进度回调叠加
class CloudPictureUploadProgressHandler(private val mapProgress: MutableMap<String, Double>,
                                        private val model: CloudPictureViewModel,
                                        private val list: MutableList<UploadImgBean>) : (Pair<String, Double>) -> Unit {
    override fun invoke(accept: Pair<String, Double>) {
        // Keying by file means repeated reports for the same file overwrite its value rather than
        // adding to it.
        mapProgress[accept.first] = accept.second
        var progress = 0F
        mapProgress.entries.forEach {
            progress += it.value.toFloat()
        }
        // For example, with 4 files and stored values 1.0 and 0.5, the total is 1.5 / 4 * 100 =
        // 37.5.
        progress = progress / list.size * 100
        model.postEvent(updateFlow, UpdateBus(progress, 1)) // 发送叠加后的总进度
    }
}
