package com.module.app.preview

import com.module.app.ext.formatCdn
import java.io.Serializable

/**
 * 图片预览数据集
 */
data class PicturePreview(
    /**资源地址*/
    var url: Any,
    /**mime类型*/
    var mimeType: String? = "image/jpeg",
    /**12宫格签名*/
    var sign: String = "",
    /**宫格标题*/
    var title: CharSequence = "",
    /**资源地址size 单位为byte*/
    var size: Long = 0L,
    /**是否为动画 */
    var isGif: Boolean? =null,
    /**资源宽*/
    var imgWidth: Int = 0,
    /**资源高*/
    var imgHeight: Int = 0
) :
    Serializable {
    /**真实链接*/
    val realUrl: Any
        get() = (url as? String)?.formatCdn() ?: url
}
