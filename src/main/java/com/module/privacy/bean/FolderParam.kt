/*
 * Serializable bundle of options for opening a folder screen; every field has a default, so
 * callers set only what differs.
 */
package com.module.privacy.bean

import java.io.Serializable

data class FolderParam(
    var isChoose: Boolean = false,//是否是选择模式
    var isPicture: Boolean = false,
    @IPrivacyType.IParamModeType var mode: Int = 0,
    var title: String = "",
    var pictureTitle: String = "",
    var confirmStr: String = "",
    var btnStr: String = "确定",
    var startIndex: Int = -1,
    var oldFolderId: String = "",
    var filterMaxFileSize: Long = 0L,
) : Serializable
