/*
 * Models a Qiniu upload item that may be remote or local. setUrl derives key by stripping the
 * Qiniu host. isUrl needs that key plus a valid web url. path and qualityPath use that test to
 * pick either remote links or the local path.
 */
package com.module.app.bean

import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil

import androidx.annotation.Keep

import com.module.app.ext.getThumbnail
import com.module.app.ext.getVideoCover
import com.module.app.utils.VideoUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.LogUtils
import com.module.third.bean.lc.LCIgnore
import com.module.third.qiniu.QiniuRerun
import com.module.third.qiniu.QiniuSignUtils

import java.io.File
import java.io.Serializable

/**
 * 上传到七牛的图片
 */
@Keep
open class UploadImgBean : QiniuRerun(), Serializable {

    /** 【七牛】是否是视频 */
    fun isVideo(): Boolean {
        return VideoUtils.isVideoType(mimeType)
    }

    /** 【七牛】是否是语音 */
    open fun isAudio(): Boolean {
        return mimeType?.startsWith("audio") == true
    }

    /** 【七牛】唯一标识 */
    var cloudId: String? = null

    /** 【七牛】本地路径 */
    @LCIgnore
    var path: String = ""
        get() = if (isUrl()) url else field

    /** 【七牛】高清链接 */
    val qualityPath: String?
        get() = (if (isUrl()) qualityUrl else path)?.apply {
            LogUtils.e(this)
        }

    /** 【七牛】高清图片链接 */
    private val qualityUrl: String?
        get() {
            // Both stay 0 if width fails to parse; if only height fails, the parsed width is kept.
            var width: Int = 0
            var height: Int = 0
            try {
                width = this.width.toInt()
                height = this.height.toInt()
            } catch (e: Exception) {
            }
            // Videos get a cover frame and other items a thumbnail, both at a 200dp target.
            return if (isVideo()) getVideoCover(
                url, width,
                height,
                DisplayUtils.dip2px(200f)
            ) else getThumbnail(url, width, height, DisplayUtils.dip2px(200f))
        }

    /** 【七牛】本地文件名称 */
    @LCIgnore
    var fileName: String = ""

    /** 【七牛】是否是网络图片 */
    fun isCloud(): Boolean {
        return !cloudId.isNullOrEmpty()
    }

    /** 【七牛】是否是网络图片 */
    fun isUrl(): Boolean {
        // An empty key makes the item count as local even if url is set.
        return if (TextUtils.isEmpty(key)) {
            false
        } else {
            URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()
        }
    }

    override fun setUrl(url: String?) {
        super.setUrl(url)
        // Strips the http and https Qiniu host prefixes, so key holds only the part after the
        // host; other URLs pass through unchanged, and a null url gives a null key.
        key = url?.replace("http://${QiniuSignUtils.HOST}${File.separator}", "")
        key = key?.replace("https://${QiniuSignUtils.HOST}${File.separator}", "")
    }
}
