/*
 * Builds a folder record for the current user, stamped with the current time, and saves it through
 * lcSave. The response carries the saved CloudFolderBean.
 */
package com.module.cloud.model

import com.module.app.utils.UserUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.frame.retrofit.BaseResponse
import com.module.third.learcloud.lcSave

internal suspend fun createFolderRequest(name: String, model: CloudPictureViewModel): BaseResponse<CloudFolderBean> = CloudFolderBean(
    UserUtils.getUserId()
).apply {
    this.name = name
    time = System.currentTimeMillis()
    // The new folder becomes a child of whichever folder the model currently holds.
    parentId = model.folderBean.objectId
}.let { it.lcSave(it.objectId, CloudFolderBean::class.java) }
