/*
 * Wraps a File as a multi-type list item with two label strings, a view type and a mutable
 * selection flag.
 */
package com.module.privacy.folderselect

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.File
import java.io.Serializable

class FileBean(var file: File,
               val tag: String,
               val tag2: String,
               val type: Int,
               var isSelect: Boolean = false) : MultiItemEntity, Serializable {

    override fun getItemType() = type

    /**
     * Counts direct children that exist and are neither hidden nor files; yields 0 when the
     * listing is null or throws.
     */
    fun getFolderCount(): Int {
        var count = 0
        try {
            file.listFiles()?.forEach {
                if (it.exists() && !it.isHidden && !it.isFile) {
                    count++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }
}
