/*
 * Serializable bundle of picture options, holding mode, texts, start index, previous folder id and
 * a maximum file size filter.
 */
package com.module.privacy.bean

import java.io.Serializable

data class PictureParam(
        var isChoose: Boolean = false,
        @param:IPrivacyType.IParamModeType var mode: Int = 0,
        var title: String = "",
        var confirmStr: String = "",
        var btnStr: String = "确定",
        var startIndex: Int = -1,
        var oldFolderId: String = "",
        var filterMaxFileSize: Long = 0
) : Serializable
