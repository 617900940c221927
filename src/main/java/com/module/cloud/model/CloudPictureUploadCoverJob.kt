/*
 * Sets a folder's icon type, and for non-audio items its cover, from one bean, then saves the
 * folder and returns the save response.
 */
package com.module.cloud.model

import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcSave

// 根据 [bean] 设置 [folderBean] 的封面后保存文件夹
class CloudPictureUploadCoverJob(
        private val bean: CloudPictureBean,
        private val folderBean: CloudFolderBean
) {

    suspend operator fun invoke(): LCResponse<CloudFolderBean> {
        when {
            bean.isAudio -> folderBean.iconType = 1 // 音频类型
            else -> {
                // For audio only iconType changes, so the folder keeps whatever cover it already
                // had.
                folderBean.iconType = 0
                folderBean.cover = bean.coverUrl
            }
        }
        return lcSave(folderBean, folderBean.objectId, folderBean.javaClass) // 保存文件夹
    }
}
