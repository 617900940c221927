/*
 * Implements the folder actions of the privacy album: a VIP gate for subfolders, a "more" menu
 * that leads to rename, delete and cover toggling, and a resolver for a folder's parent path. Each
 * action does its database and file work inside request2, which takes a work block, a success
 * handler and an error handler. Delete reports the row's list position through a shared flow so
 * the list can drop that row. Rename and delete change the directory on disk before the database
 * row, so a failure on disk leaves the row as it was.
 */
package com.module.privacy.ext

import android.content.Context
import com.module.app.arouter.ArouterUtils
import com.module.app.bean.ListData
import com.module.app.pop.CommonCallback
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.request2
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.bean.FolderBean
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.popup.RenameFolderPopup
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * Returns true for a top-level folder (null or empty parentId, or a null bean) or for a VIP user.
 * Otherwise it shows a prompt offering to buy VIP and returns false.
 */
fun checkChildFolderVip(context: Context, folderBean: FolderBaseBean?, str: String): Boolean {
    if (!folderBean?.parentId.isNullOrEmpty() && !UserUtils.isVip()) {
        // Maps words in the prompt to colours for highlightText. The blocked action and the
        // subfolder phrase get the delete colour, and the allowed actions get a neutral one.
        val integerHashMap = hashMapOf<String, Int>().also {
            it[str] = CommonAppUtils.getColor(R.color.bg_text_del)
            it["删除"] = CommonAppUtils.getColor(R.color.bg_normal_text3)
            it["保存"] = CommonAppUtils.getColor(R.color.bg_normal_text3)
            it["导出"] = CommonAppUtils.getColor(R.color.bg_normal_text3)
            it["二级目录"] = CommonAppUtils.getColor(R.color.bg_text_del)
        }
        val privacyHtmlText = CommonAppUtils.highlightText(
            "${str}功能无法操作；二级目录操作需要VIP才能操作，非VIP只能操作删除、保存、导出等功能",
            integerHashMap
        )
        CommonPop.Builder(context)
            .setContent(privacyHtmlText)
            .setCancelButton(R.string.cancel)
            .setConfirmButton(R.string.buy_vip)
            .setOnConfirmListener {
                ArouterUtils.getMyService()?.startVip(context)
            }.show()
        return false
    }
    return true
}

/**
 * 删除相册
 */
fun delete(context: Context, bean: FolderBean, position: Int, delFolderFlow: MutableSharedFlow<Int>) {
    // The checks run in order: pictures first, then child folders, then the disk. Any
    // IllegalStateException thrown here reaches the error callback, whose message appears in a
    // dialog.
    request2({
        withContext(Dispatchers.IO) {
            val pictureDao = PictureDatabase.getInstance().PictureDao()
            val folderDao = PictureDatabase.getInstance().FolderDao()
            if (pictureDao.count(bean.id) != 0) {
                throw IllegalStateException("请进入目录内删除或者移动所有图片，才能删除。")
            }
            // The id is converted to a string because child rows keep parentId as a string.
            if (folderDao.countChild(bean.id.toString()) != 0) {
                throw IllegalStateException("请进入目录内删除二级目录，才能删除。")
            }
            // The directory is removed before the row, so if removal fails the row stays.
            if (!FileCommonUtils.deleteFolder(bean.realPath)) {
                throw IllegalStateException("删除失败")
            }
            folderDao.delete(bean)
            bean
        }
    }, {
        ToastUtils.showShort("删除成功")
        // Emits the position captured when the menu was opened, not the folder id.
        postEvent(delFolderFlow, position)
    }, {
        CommonPop.Builder(context)
            .setContent(it.msg)
            .setConfirmButton(R.string.i_konw)
            .show()
    })
}

/**
 * 设置是否展示封面
 */
fun doShowCover(bean: FolderBean, isHide: Boolean) {
    request2({
        val folderDao = PictureDatabase.getInstance().FolderDao()
        // The flag is set on the bean that was passed in, so any holder of the same instance sees
        // the new value.
        bean.isHideCover = isHide
        folderDao.update(bean)
    }, {
        ToastUtils.showShort(
            if (isHide) {
                "取消展示"
            } else {
                "展示封面"
            }
        )
    }, {
        ToastUtils.showShort(it.msg)
    })
}

/**
 * 相册更多操作
 */
fun onFolderMore(context: Context?, bean: FolderBean, position: Int, delFolderFlow: MutableSharedFlow<Int>) {
    // A null context ends the call without showing anything.
    context ?: return
    val listDataList = mutableListOf<ListData>()
    // Types 1 to 3 are the keys matched in the when block below.
    listDataList.add(ListData(1, "重命名", null, null, true))
    listDataList.add(ListData(2, "删除", null, null, true))
    // The label names the action the toggle will perform, not the current state.
    if (bean.isHideCover) {
        listDataList.add(ListData(3, "展示封面", "有设置封面则会展示封面处理，没有则默认图", null, true))
    } else {
        listDataList.add(ListData(3, "不展示封面", "不管有没有封面，都只展示默认图", null, true))
    }
    ListPop.show(context, listDataList) {
        when (it.type) {
            1 -> RenameFolderPopup.show(context, bean.name) { rename(bean, it) }
            2 -> {
                val deleteText = CommonAppUtils.getColor(R.color.bg_text_del)
                // The buttons are swapped. The confirm button shows "cancel" and only closes the
                // prompt, while the cancel button shows the highlighted delete text and its
                // listener runs delete.
                CommonPop.Builder(context)
                    .setContent("删除后将不可恢复，是否确定删除？。")
                    .setConfirmButton(R.string.cancel)
                    .setCancelButton(CommonAppUtils.highlightText("删除", "删除", deleteText))
                    .setOnCancelListener { delete(context, bean, position, delFolderFlow) }
                    .setPopupCallback(object : CommonCallback() {
                        // Makes the background of the button that triggers the delete transparent
                        // before the prompt appears.
                        override fun beforeShow(popupView: CommonPop) {
                            super.beforeShow(popupView)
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
                // Passes the inverted flag. For example, isHideCover false becomes true, which
                // hides the cover.
                doShowCover(bean, !bean.isHideCover)
            }
        }
    }
}

/**
 * 重命名相册
 */
fun rename(bean: FolderBean, name: String) {
    request2({
        withContext(Dispatchers.IO) {
            // The encoded name becomes the directory name, and bean.name stores that encoded form
            // through newFile.name.
            val encode = EncodeNameUtils.encode(name)
            val oldFile = File(bean.realPath)
            val newFile = File(oldFile.parent, encode)
            // Refuses to rename when the target already exists, so no other directory is replaced.
            if (newFile.exists()) {
                throw IllegalStateException("目录已存在,请重新命名")
            }
            if (!oldFile.renameTo(newFile)) {
                throw IllegalStateException("重命名失败")
            }
            val folderDao = PictureDatabase.getInstance().FolderDao()
            bean.name = newFile.name
            bean.realPath = newFile.absolutePath
            folderDao.update(bean)
            bean
        }
    }, {
        ToastUtils.showShort("重命名成功")
    }, {
        ToastUtils.showShort(it.msg)
    })
}

/**
 * 设置目录的父级路径
 */
fun FolderBean.setFolderParentPath() {
    // Sets parentPath to the direct parent's realPath, first filling in the ancestors' parentPath
    // by recursion. For a chain A ← B ← C, calling this on C sets B.parentPath to A.realPath and
    // C.parentPath to B.realPath.
    val folderBean = this
    val folderDao = PictureDatabase.getInstance().FolderDao()
    if (folderBean.parentId.isNullOrEmpty()) {
        return
    }
    // A non-numeric parentId throws NumberFormatException. A missing parent row leaves parentPath
    // unchanged.
    val equalId = folderDao.getEqualId(folderBean.parentId!!.toLong()) ?: return
    if (equalId.parentId.isNullOrEmpty()) {
        folderBean.parentPath = equalId.realPath
    } else {
        equalId.setFolderParentPath()
        folderBean.parentPath = equalId.realPath
    }
}
