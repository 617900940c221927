package com.module.third.qiniu

/**
 * Progress of an upload of several images.
 */
interface OnUploadProgressCallBack {
    /** One image is done; img is null when its upload failed. */
    fun complete(poi: UploadImg, img: QiniuRerun?, position: Int)

    /** percent of the image at pathPoi, out of total images. */
    fun inProgress(percent: Double, total: Int, pathPoi: String)
}
