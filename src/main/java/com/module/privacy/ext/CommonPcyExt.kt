/*
 * Maps each PictureBean to a new UploadImgBean, copying its name, real URL as path, duration and
 * MIME type in list order; when CollectionUtil.isEmptyOrNull flags the input, an empty mutable
 * list is returned.
 */
package com.module.privacy.ext

import com.module.app.bean.UploadImgBean
import com.module.base.utils.CollectionUtil
import com.module.privacy.bean.PictureBean

fun covertPictureBean(list: List<PictureBean>): MutableList<UploadImgBean> {
    val uploadList: MutableList<UploadImgBean> = ArrayList()
    if (!CollectionUtil.isEmptyOrNull(list)) {
        for (bean in list) {
            var uploadBean = UploadImgBean()
            uploadBean.fileName = bean.name
            uploadBean.path = bean.realUrl
            uploadBean.duration = bean.duration
            uploadBean.mimeType = bean.mimeType
            uploadList.add(uploadBean)
        }
    }
    return uploadList
}
