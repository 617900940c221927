/*
 * Converts picker LocalMedia items and stored PictureBaseBean items into UploadImgBean lists. Each
 * input item produces one new bean, and the output keeps the input order. When
 * CollectionUtil.isEmptyOrNull flags the input, an empty mutable list is returned. The
 * PictureBaseBean path also carries size, dimensions, location, times and a cloud id.
 */
package com.module.privacy.ext

import com.luck.picture.lib.entity.LocalMedia
import com.module.app.bean.UploadImgBean
import com.module.base.utils.CollectionUtil
import com.module.privacy.bean.PictureBaseBean

/**
 * 将LocalMedia大集合转化为UploadImgBean集合
 */
fun covertLocalMedia(list: List<LocalMedia>): MutableList<UploadImgBean> {
    val uploadList: MutableList<UploadImgBean> = ArrayList()
    if (!CollectionUtil.isEmptyOrNull(list)) {
        for (bean in list) {
            var uploadBean = UploadImgBean()
            uploadBean.fileName = bean.fileName
            uploadBean.path = bean.realPath
            uploadBean.duration = bean.duration
            uploadBean.mimeType = bean.mimeType
            uploadList.add(uploadBean)
        }
    }
    return uploadList
}

/**
 * 将PictureBaseBean大集合转换成UploadImgBean集合
 */
fun covertPicture(list: List<PictureBaseBean>): MutableList<UploadImgBean> {
    val uploadList: MutableList<UploadImgBean> = ArrayList()
    if (!CollectionUtil.isEmptyOrNull(list)) {
        for (bean in list) {
            var uploadBean = UploadImgBean()
            uploadBean.fileName = bean.name
            uploadBean.path = bean.realUrl
            uploadBean.url = bean.url
            uploadBean.duration = bean.duration
            uploadBean.mimeType = bean.mimeType
            uploadBean.duration = bean.duration
            // Width and height are stored as strings on the upload bean.
            uploadBean.width = bean.width.toString()
            uploadBean.height = bean.height.toString()
            // A bean without a location gets 0.0 for both latitude and longitude.
            uploadBean.latitude = bean.location?.latitude ?: 0.0
            uploadBean.longitude = bean.location?.longitude ?: 0.0
            uploadBean.shotTime = bean.shotTime
            uploadBean.size = bean.size
            uploadBean.time = bean.time
            // cloudId receives pictureId only when the filled upload bean's isUrl() is true;
            // otherwise it keeps its UploadImgBean default.
            if (uploadBean.isUrl()) {
                uploadBean.cloudId = bean.pictureId
            }
            uploadList.add(uploadBean)
        }
    }
    return uploadList
}
