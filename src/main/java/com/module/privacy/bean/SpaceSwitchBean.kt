/*
 * Models one selectable storage location, deriving its selected flag and display path from the
 * file utilities' current prefix, SD root and app path.
 */
package com.module.privacy.bean

import com.module.app.utils.file.FileAppUtils
import com.module.app.utils.file.FileUtils
import java.io.Serializable

class SpaceSwitchBean(
    var vip: Boolean,
    var name: String,
    var name2: String,
    var path: String,
    var tag: String? = null,
    var del: Boolean = true,
    var enable: Boolean = true,
    var select: Boolean = false
) : Serializable {

    init {
        // The select argument is always overwritten here, so a location is selected only when its
        // path equals the current prefix path.
        select = path == FileUtils.getPrefixPath()
    }

    fun getShowPath(): String {
        val replace = path.replace(FileUtils.getSDPath().absolutePath, "根目录")
        // The app-path match takes priority; otherwise each occurrence of the SD root path is
        // replaced by a fixed label.
        return if (path == FileAppUtils.getPath(null).absolutePath) "应用内" else replace
    }
}
