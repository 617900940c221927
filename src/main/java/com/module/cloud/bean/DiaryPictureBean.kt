/*
 * Media attachment of a diary, stored as the LeanCloud class DiaryPicture and listed with item
 * type -5 by default. Its url, size and media kind come from UploadImgBean. getCompressUrl turns
 * them into a 200dp preview address, and getStatusName maps status to a display label.
 */
package com.module.cloud.bean

import cn.leancloud.annotation.LCClassName
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.app.bean.UploadImgBean
import com.module.app.ext.getThumbnail
import com.module.app.ext.getVideoCover
import com.module.base.utils.DisplayUtils
import com.module.privacy.R
import com.module.third.bean.lc.LCIgnore
import com.module.third.bean.lc.MyLCObject

@LCClassName("DiaryPicture")
data class DiaryPictureBean(
        var userId: String? = "",
        var diaryId: String? = "",
        var name: String? = "",
        var sort: Int = 0,
        @LCIgnore
        @Transient
        var itemType2: Int = -5
) : UploadImgBean(), MyLCObject, MultiItemEntity {

    var delTime: Long = 0L

    @ICloudType.IStatusType
    var status: Int = 0//状态

    override var objectId: String = ""

    var delId: String = ""

    override fun getClassName(): String? {
        return null
    }

    /**
     * 压缩地址，用上传过的地址生成
     */
    fun getCompressUrl(): String {
        var width = 0
        var height = 0
        // If a toInt conversion throws, that size and any not yet read stay 0. For example, a
        // parsed width with a failed height gives that width and a height of 0.
        try {
            width = this.width.toInt()
            height = this.height.toInt()
        } catch (e: Exception) {
        }
        return if (this.isVideo()) {
            getVideoCover(getUrl(), width, height, DisplayUtils.dip2px(200f))
        } else {
            getThumbnail(getUrl(), width, height, DisplayUtils.dip2px(200f))
        }

    }

    fun getIcon(): Int {
        return if (isAudio()) {
            R.drawable.app_icon_music
        } else {
            0
        }
    }

    override fun getItemType(): Int {
        return itemType2
    }


    fun getStatusName(): String {
        // Codes outside 0 to 3 fall back to the unknown label.
        return when (status) {
            0 -> "正常"
            1 -> "删除"
            2 -> "注销"
            3 -> "作者删除"
            else -> "未知"
        }
    }
}
