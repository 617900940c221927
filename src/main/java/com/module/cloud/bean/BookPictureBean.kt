/*
 * Cloud "BookPicture" record built on the upload image type, with deletion fields and a status
 * code. statusName maps the codes 0 to 3 to the labels normal, deleted, cancelled and deleted by
 * author; any other code reads as unknown.
 */
package com.module.cloud.bean

import cn.leancloud.annotation.LCClassName

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.app.bean.UploadImgBean
import com.module.privacy.R
import com.module.third.bean.lc.MyLCObject

@LCClassName("BookPicture")
data class BookPictureBean(
    var userId: String? = "",
    var bookId: String? = "",
    var name: String? = "",
    var sort: Int = 0,
) : UploadImgBean(),
    MyLCObject,
    MultiItemEntity {
    // LC ---------------------------------------------------------------------------------------
    override var objectId: String = ""

    override fun getClassName(): String? {
        return null
    }

    var delId: String = ""

    var delTime: Long = 0

    @ICloudType.IStatusType
    var status: Int = 0

    val statusName: String
        get() {
            return when (status) {
                0 -> "正常"
                1 -> "删除"
                2 -> "注销"
                3 -> "作者删除"
                else -> "未知"
            }
        }
    /**
     * Item type -4 keeps pictures apart from the add entry, which uses -3.
     */
    override fun getItemType(): Int = -4

    val icon: Int
        get() {
            if (isAudio())
                // Audio entries get the music icon; all others return 0, which is not a valid
                // drawable resource id.
                return R.drawable.app_icon_music
            return 0
        }
}
