/*
 * Folder actions for the disk picture store. A more-menu offers rename, delete and a cover toggle,
 * and each choice runs a request2 call. Its first block does the database and file work, its
 * second shows a toast and calls copyToDiskRequest, and its third shows it.msg. Rename and delete
 * change the file system through DocumentsUtils before touching the DiskFolderDao row, so the row
 * changes only after the disk step reports success. Delete also emits the list position on a
 * shared flow. setFolderParentPath fills parentPath by walking parent ids through the folder
 * table.
 */
package com.module.disk.ext

import android.content.Context

import com.module.app.bean.ListData
import com.module.app.pop.CommonCallback
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.EncodeNameUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.disk.R
import com.module.disk.bean.DiskFolderBean
import com.module.disk.dao.DiskFolderDao
import com.module.disk.dao.DiskPictureDao
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.utils.documents.DocumentsUtils
import com.module.frame.ext.postEvent
import com.module.privacy.popup.RenameFolderPopup

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * 我的硬盘 -- 设置是否展示封面
 */
fun doShowCover(bean: DiskFolderBean, isHide: Boolean) {
    request2({
        val dao: DiskFolderDao = DiskPictureDatabase.getInstance().FolderDao()
        // The flag is written onto the caller's bean itself, and the row is then saved from that
        // same object.
        bean.isHideCover = isHide
        dao.update(bean)
    }, {
        ToastUtils.showShort(if (isHide) "取消展示" else "展示封面")
        copyToDiskRequest()
    }, {
        ToastUtils.showShort(it.msg)
    })
}

/**
 * 相册 -- 重命名
 */
fun rename(bean: DiskFolderBean, name: String) {
    request2({
        withContext(Dispatchers.IO) {

            // The typed name is encoded before it becomes a file name, so the stored folder name
            // is the encoded form, not the raw text.
            val realName: String = EncodeNameUtils.encode(name)

            val dir = File(bean.realPath)

            // The new folder stays beside the old one in the same parent directory; only its last
            // path segment changes.
            val newDir = File(dir.parent, realName)
            // error() throws here, so an existing folder with that name is never overwritten and
            // nothing is renamed.
            if (DocumentsUtils.exists(newDir)) {
                error("目录已存在,请重新命名")
            }

            val isRename = DocumentsUtils.renameTo(dir, newDir) //重命名

            if (isRename) {
                val dao: DiskFolderDao = DiskPictureDatabase.getInstance().FolderDao()
                // Name and path are read back from the new File so the row matches what is now on
                // disk.
                val realName1: String = newDir.getName()
                val realPath: String = newDir.getAbsolutePath()

                bean.name = realName1
                bean.realPath = realPath
                dao.update(bean)
            } else {
                error("重命名失败")
            }
            return@withContext bean
        }
    }, {
        ToastUtils.showShort("重命名成功")
        copyToDiskRequest()
    }, {
        ToastUtils.showShort(it.msg)
    })
}


/**
 * 相册 -- 删除
 */
fun delete(
    context: Context,
    bean: DiskFolderBean,
    position: Int,
    delFolderFlow: MutableSharedFlow<Int>
) {
    request2({
        withContext(Dispatchers.IO) {
            val pictureDao: DiskPictureDao = DiskPictureDatabase.getInstance().PictureDao()
            val folderDao: DiskFolderDao = DiskPictureDatabase.getInstance().FolderDao()
            // A folder can be deleted only when it holds no pictures and no child folders; either
            // count above zero throws before any file is touched.
            val images = pictureDao.count(bean.id)
            if (images != 0) {
                error("请进入目录内删除或者移动所有图片，才能删除。")
            }
            // Child folders store their parent id as a string, so the id is converted before
            // counting.
            val folders = folderDao.countChild(bean.id.toString())
            if (folders != 0) {
                error("请进入目录内删除二级目录，才能删除。")
            }
            // The directory is removed first; if that fails the row is kept and an error is
            // thrown.
            val delete: Boolean = DocumentsUtils.delete(bean.realPath)
            if (delete) {
                DiskPictureDatabase.getInstance().FolderDao().delete(bean)
            } else {
                error("删除失败")
            }
            return@withContext bean
        }
    }, {
        ToastUtils.showShort("删除成功")
        // The list position goes out on the flow only after a successful delete, so the caller can
        // drop that item.
        postEvent(delFolderFlow, position)

        copyToDiskRequest()
    }, {
        // Delete errors appear in a dialog with one confirm button rather than as a toast.
        CommonPop.Builder(context)
            .setContent(it.msg)
            .setConfirmButton(com.module.privacy.R.string.i_konw)
            .show()
    })
}

fun onFolderDiskMore(context: Context?, bean: DiskFolderBean, position: Int, delFolderFlow: MutableSharedFlow<Int>) {
    if (context == null) return

    val listData: ArrayList<ListData> = ArrayList<ListData>()
    // The type numbers 1, 2 and 3 are what the when block below matches on.
    listData.add(ListData(1, "重命名", null, null, true, false))
    listData.add(ListData(2, "删除", null, null, true, false))

    // The label offers the opposite of the current state, e.g. a hidden cover shows "展示封面".
    if (bean.isHideCover) {
        listData.add(
            ListData(
                3,
                "展示封面",
                "有设置封面则会展示封面处理，没有则默认图",
                null,
                true,
                false
            )
        )
    } else {
        listData.add(
            ListData(
                3,
                "不展示封面",
                "不管有没有封面，都只展示默认图",
                null,
                true,
                false
            )
        )
    }

    ListPop.show(context, listData) { listBean: ListData ->
        when (listBean.type) {
            1 -> {
                RenameFolderPopup.show(context, bean.name) { text: String ->
                    rename(bean, text)
                }
            }

            2 -> {
                val color = CommonAppUtils.getColor(R.color.bg_text_del)
                // The buttons are swapped: the confirm button reads cancel and does nothing more,
                // while the highlighted cancel button carries 删除 and runs delete.
                CommonPop.Builder(context)
                    .setContent("删除后将不可恢复，是否确定删除？。")
                    .setConfirmButton(R.string.cancel)
                    .setCancelButton(
                        CommonAppUtils.highlightText("删除", "删除", color)
                    )
                    .setOnCancelListener {
                        delete(context, bean, position, delFolderFlow)
                    }
                    .setPopupCallback(object : CommonCallback() {
                        override fun beforeShow(popupView: CommonPop) {
                            super.beforeShow(popupView)
                            // That button's background is made transparent just before the dialog
                            // appears.
                            popupView.cancelTextView.shapeDrawableBuilder.setSolidColor(
                                CommonAppUtils.getColor(
                                    R.color.transparent
                                )
                            )
                            popupView.cancelTextView.shapeDrawableBuilder.intoBackground()
                        }
                    })
                    .show()
            }

            3 -> {
                // Passing the inverse flips the stored state, matching the label chosen above.
                doShowCover(bean, !bean.isHideCover)
            }
        }
    }
}

/**
 * 获取父目录
 *
 * @param folderBean
 */
fun setFolderParentPath(folderBean: DiskFolderBean) {
    val folderDao: DiskFolderDao = DiskPictureDatabase.getInstance().FolderDao()
    val parentId = folderBean.parentId
    // A folder with no parent id is a root and keeps its parentPath unchanged.
    if (parentId.isNullOrEmpty()) return
    val parentFolder: DiskFolderBean? = folderDao.getEqualId(folderBean.parentId!!.toLong())

    // Both branches set parentPath to the immediate parent's realPath; recursion only fills the
    // parent's own parentPath first. For C under B under A, B gets A's path, then C gets B's. A
    // missing parent row leaves parentPath untouched.
    if (parentFolder?.parentId.isNullOrEmpty()) {
        if (parentFolder != null) {
            folderBean.parentPath = parentFolder.realPath
        }
    } else {
        if (parentFolder != null) {
            setFolderParentPath(parentFolder)
            folderBean.parentPath = parentFolder.realPath
        }
    }
}
