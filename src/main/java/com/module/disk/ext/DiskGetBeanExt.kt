/*
 * Builds disk-side beans from files. A folder bean is made from a directory, a picture bean is
 * filled by the shared getPictureBaseBean, and a fixed trash folder bean points at the trash path.
 */
package com.module.disk.ext

import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.utils.DocFileUtils
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.ext.getPictureBaseBean
import java.io.File

fun getDiskFolderBean(file: File, parentId: String?): DiskFolderBean {
    file.listFiles { child -> child.isFile }.run {
        val diskFolderBean = DiskFolderBean()
        diskFolderBean.realPath = file.absolutePath
        diskFolderBean.name = file.name
        // listFiles returns null for a non-directory or on an I/O error, so count falls back to 0.
        // The filter counts only plain files, not subfolders.
        diskFolderBean.count = if (this == null) 0 else this.size
        diskFolderBean.time = file.lastModified()
        // A folder directly under the picture path gets no parentId. For example, a folder named A
        // there resolves to the same absolute path and is skipped.
        if (diskFolderBean.realPath != File(DocFileUtils.getPicturePath(), file.name).absolutePath) {
            if (!parentId.isNullOrEmpty()) {
                diskFolderBean.parentId = parentId
            }
        }
        return diskFolderBean
    }
}

fun getDiskPictureBean(
    folderBean: DiskFolderBean,
    path: String,
    name: String,
    oldFile: File?
): DiskPictureBean {
    return getPictureBaseBean(
        folderBean,
        path,
        name,
        oldFile,
        DiskPictureBean::class.java.newInstance().apply {
            this.folderPath = folderBean.realPath
            this.folderId = folderBean.id.toString()
        }
    ) as DiskPictureBean
}

fun getDiskTrashFolderBean(): FolderInAppBean {
    return FolderInAppBean().apply {
        this.name = "回收站"
        this.realPath = DocFileUtils.getTrash()
        this.doubleRow = true
    }
}
