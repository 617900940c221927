/*
 * Builds folder and picture beans from files on disk. getFolderBean records a directory's path,
 * name, time and count of direct files. Picture beans are created through a reflective no-argument
 * constructor. They are first given folder fields or a pre hook, and then filled by the shared
 * getPictureBaseBean. That function reads size and timestamps, classifies the file as video or
 * image by its duration, and applies EXIF data through setExifInterface.
 */
package com.module.privacy.ext

import com.module.app.utils.file.FileTypeUtils
import com.module.app.utils.file.FileUtils
import com.module.base.utils.FileCommonUtils
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.utils.getImgTag
import com.module.privacy.utils.getVideoDuration
import com.module.privacy.utils.getVideoTag
import com.module.privacy.utils.setExifInterface
import java.io.File

fun getFolderBean(file: File, parentId: String?): FolderBean {
    val files = file.listFiles { file -> file.isFile }
    var bean = FolderBean()
    bean.realPath = file.absolutePath
    bean.name = file.name
    // listFiles returns null when the path cannot be listed, which gives a count of 0;
    // subdirectories are not counted.
    bean.count = files?.size ?: 0
    bean.time = file.lastModified()
    //如果不是系统根目录，并且有parentId，那么这个是一个特殊目录
    if (bean.realPath != File(FileUtils.getPicturePath(), file.name).absolutePath && !parentId.isNullOrEmpty()) {
        bean.parentId = parentId
    }
    return bean
}

inline fun <reified T : PictureBaseBean, F : FolderBaseBean> getPictureBaseBean(
    folderBean: F, path: String,
    name: String, oldFile: File?, pre: (T) -> Unit
): T {
    // T must have a public no-argument constructor; pre can set subclass fields before the shared
    // fill.
    val bean = T::class.java.newInstance()
    pre(bean)
    return getPictureBaseBean(folderBean, path, name, oldFile, bean)
}

fun FolderBean.getPictureBean(file: File, oldFile: File?): PictureBean {
    return getPictureBean(file.absolutePath, file.name, oldFile)
}

@Suppress("UNCHECKED_CAST")
fun <T : PictureBaseBean> getPictureBaseBean(
    folderBean: FolderBaseBean, path: String,
    name: String, oldFile: File?, bean: PictureBaseBean
): T {
    val file = File(path)
    bean.realUrl = path
    bean.name = name
    // An empty string stands for no original file.
    bean.oldParentPath = oldFile?.parent ?: ""
    bean.fileTime = file.lastModified()
    bean.size = FileCommonUtils.getSize(file.absolutePath)
    // time records when the bean was built, while fileTime keeps the file's own modification time.
    bean.time = System.currentTimeMillis()
    // The duration is stored in both cases. A value above 0 selects the video MIME suffix and tag,
    // and 0 or less falls to the image branch.
    if (getVideoDuration(path).apply { bean.duration = this } > 0) {
        bean.mimeType = "video/${FileTypeUtils.getVideoSuffix(path, oldFile?.absolutePath ?: "")}"
        bean.tag = getVideoTag(path, bean.duration)
    } else {
        bean.mimeType = "image/${FileTypeUtils.getImgSuffix(path, oldFile?.absolutePath ?: "")}"
        bean.tag = getImgTag(path, oldFile?.absolutePath ?: "")
    }
    setExifInterface(bean)
    // The cast is unchecked, so the caller's T must match the class of the bean passed in.
    return bean as T
}

fun FolderBean.getPictureBean(
    path: String,
    name: String, oldFile: File?
): PictureBean {
    val bean = PictureBean::class.java.newInstance()
    bean.folderPath = realPath
    bean.folderId = id.toString()
    return getPictureBaseBean(this, path, name, oldFile, bean)
}
