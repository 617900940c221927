package com.module.privacy.utils

import com.module.app.utils.file.FileAppUtils
import com.module.privacy.bean.FolderInAppBean

/**
 * 回收站
 */
fun getTrashFolderBean(): FolderInAppBean {
    // A new bean is built on every call, so callers may change it.
    val folderBean = FolderInAppBean()
    folderBean.name = "回收站"
    folderBean.realPath = FileAppUtils.getTrash()
    folderBean.doubleRow = true
    return folderBean
}

/**
 * The same trash folder as a property; each read builds a new bean.
 */
val trashFolderBean: FolderInAppBean
    @JvmName("trashFolderBean") get() = getTrashFolderBean()
