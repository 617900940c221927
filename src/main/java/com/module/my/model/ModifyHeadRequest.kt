/*
 * Replaces the user's head image. Files of 1 MiB or more are rejected, and the path is passed to
 * uploadHead. Its result is saved as headUrl on the user bean under retry. The old head url then
 * goes to delHead under retry, and the save response is returned.
 */
package com.module.my.model

import com.module.app.bean.UserBean
import com.module.app.utils.UserUtils
import com.module.base.ext.retry
import com.module.base.utils.CommonUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.my.R
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcSave

import java.io.File

suspend fun UserInfoViewModel.modifyHeadRequest(headUrl: String): LCResponse<UserBean> {
    LogUtils.e("开始上传头像")
    //头像文件不能达到1M
    if (FileCommonUtils.getFileSize(File(headUrl))>=1024*1024L){
        throw IllegalStateException(CommonUtils.getString(R.string.my_upload_img_fail_too_big))
    }
    val url = uploadHead(headUrl)
    // The old head is deleted only after the user record is saved with the new url.
    val oldHeadUrl = UserUtils.getHeadUrl()
    val response = retry(2000, 200L) {
        val userBean = UserUtils.getUserBean()
        userBean.headUrl = url
        userBean.lcSave(userBean.objectId, UserBean::class.java)
    }
    retry(2000, 200L) {
        delHead(oldHeadUrl)
    }
    return response
}
