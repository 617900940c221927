/*
 * Cloud picture or video record mapped to CloudPicture, adding owner, status, soft-delete time and
 * delete id to PictureBaseBean. realUrl falls back to url and is CDN-formatted on read. Setting it
 * writes both url and the parent realUrl, then notifies bindings. compressUrl derives a 200dp
 * cover or thumbnail from realUrl.
 */
package com.module.cloud.bean

import android.text.TextUtils

import androidx.annotation.Keep
import androidx.databinding.Bindable

import cn.leancloud.annotation.LCClassName

import com.module.app.ext.formatCdn
import com.module.app.ext.getThumbnail
import com.module.app.ext.getVideoCover
import com.module.base.utils.DisplayUtils
import com.module.privacy.BR
import com.module.privacy.bean.PictureBaseBean
import com.module.third.bean.lc.LCIgnore
import com.module.third.bean.lc.LCIgnoreProperties
import com.module.third.bean.lc.MyLCObject

import java.io.Serializable

@LCClassName("CloudPicture")
@LCIgnoreProperties("mCallbacks")
@Keep
open class CloudPictureBean(var userId: String) : PictureBaseBean(), Serializable, MyLCObject {

    var delTime: Long = 0 //逻辑删除时间

    @ICloudType.IStatusType
    var status = 0

    override var objectId: String = ""

    var delId: String = ""

    val statusName: String
        get() {
            // Maps codes 0 to 3 to display labels; any other value gives the unknown label.
            return when (status) {
                0 -> "正常"
                1 -> "删除"
                2 -> "注销"
                3 -> "作者删除"
                else -> "未知"
            }
        }

    //设置时同时更新 url
    @LCIgnore
    @get:Bindable
    @Transient
    override var realUrl: String = ""
        get() {
            // Copies url into the field while it is empty; formatCdn still runs on every read.
            if (TextUtils.isEmpty(field)) field = url ?: ""
            return field.formatCdn()
        }
        set(value) {
            field = value
            url = value
            super.realUrl = field
            notifyPropertyChanged(BR.realUrl)
        }

    override val compressUrl: String
        get() = if (isVideo) {
            getVideoCover(realUrl, width, height, DisplayUtils.dip2px(200f))
        } else {
            getThumbnail(realUrl, width, height, DisplayUtils.dip2px(200f))
        }

    override val pictureId: String?
        get() = objectId
}
