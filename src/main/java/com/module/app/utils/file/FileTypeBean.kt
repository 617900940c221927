/*
 * A serializable record of one file-type sample that is stored as a LeanCloud object of class
 * FileType.
 */
package com.module.app.utils.file

import cn.leancloud.annotation.LCClassName
import com.module.third.bean.lc.MyLCObject
import java.io.Serializable

@LCClassName("FileType")
data class FileTypeBean(
    var filePath: String,
    var fileCode: String,
    var suffix: String,
    var channel: String,
    var userId: String
) : Serializable, MyLCObject {
    /**
     * Starts empty and is passed to lcSave as the object id.
     */
    override var objectId: String? = ""

    override fun getClassName(): String? = null
}
