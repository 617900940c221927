/*
 * Awaits the supplied suspend producer of uploaded beans, then raises the view model's folder
 * count by that number and saves the folder.
 */
package com.module.cloud.model

import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcSave

class CloudPictureUploadSuspend(private val param: suspend () -> List<CloudPictureBean>, private val model: CloudPictureViewModel) {

    // 累加文件夹内的数量后保存文件夹
    suspend operator fun invoke(): LCResponse<CloudFolderBean> = param().let {
        // This changes model.folderBean in place before the save, so the new count is already set
        // if the save fails.
        model.folderBean.count += it.size
        lcSave(model.folderBean, model.folderBean.objectId, model.folderBean.javaClass)
    }
}
