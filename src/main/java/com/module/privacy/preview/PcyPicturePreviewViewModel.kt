/*
 * ViewModel for previewing one picture, video or audio item in the privacy module. It counts
 * views, sets a folder cover, renames the stored file, exports it, shares a temporary copy and
 * saves edits. Each action passes `request2` a work block, a success block that receives the work
 * result, and usually a failure block that toasts `it.msg`. Changed beans are posted to
 * `refreshFlow`, and to the module-wide `refreshPictureFlow` or `refreshFolderFlow`, so that open
 * screens can reload.
 */
package com.module.privacy.preview

import android.content.Context
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseApplication
import com.module.app.base.BaseViewModel
import com.module.app.bean.IType
import com.module.app.pop.ProgressPop2
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.file.FileAppUtils
import com.module.app.utils.file.FileOperateUtils
import com.module.app.utils.file.FileUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.R
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.shareImage
import com.module.privacy.worker.PictureExportWorker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class PcyPicturePreviewViewModel : BaseViewModel() {

    var context: Context? = null

    /**
     * A `MutableSharedFlow` built with no replay, so only collectors subscribed at the time of
     * `postEvent` see a renamed or updated bean.
     */
    val refreshFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<PictureBean>()
    }

    /**
     * Shows the export progress popup. The body warns not to kill the process, adds a screen-on
     * warning when `isOpenScreenOut()` returns true, and colours the "注意" text with `bg_text_del`.
     */
    private fun loadProgressDialog() {
        val saveText = "保存"
        val msg = buildString {
            append("数量过多或文件过大，请耐心等待；请勿杀进程,避免")
            append(saveText)
            append("过程对图片造成损坏")
            val mService = ArouterUtils.getMyService()
            if (mService?.isOpenScreenOut() == true) {
                append("\n注意：您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导入功能中断")
            }
        }
        val textColor = CommonAppUtils.getColor(R.color.bg_text_del)
        ProgressPop2.show(
            AppManager.getInstance().currentActivity(),
            "正在${saveText}中，请稍后...",
            CommonAppUtils.highlightText(msg, "注意", textColor)
        )
    }

    /**
     * Adds 1 to the stored browse count for `bean.id`. Its success and failure blocks are empty,
     * so no error reaches the user.
     */
    fun doBrowse(bean: PictureBean) {
        request2({
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    PictureDatabase.getInstance().PictureDao().incrementBrowse(bean.id, 1)
                }
            }
        }, {}, {}, false)
    }

    /**
     * Mutates the caller's `folderBean` before `update`, so the in-memory object changes even if
     * the write fails.
     */
    fun doCover(folderBean: FolderBean, bean: PictureBean) {
        request2({
            val dao = PictureDatabase.getInstance().FolderDao()
            // Audio items only switch `iconType` to 1 and keep the old cover. Any other item sets
            // `iconType` to 0 and copies `coverUrl` into `cover`.
            if (bean.isAudio)
                folderBean.iconType = 1
            else {
                folderBean.iconType = 0
                folderBean.cover = bean.coverUrl
            }
            dao.update(folderBean)
        }, {
            postEvent(refreshFolderFlow, true)
            // The cover is saved either way. When the folder hides covers, the toast says it will
            // not show.
            if (folderBean.isHideCover)
                ToastUtils.showLong("您当前目录设置不展示封面，无法显示封面")
            else
                ToastUtils.showShort("设置成功")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * Renames the file within its current directory. For example, `realUrl` `/a/b/x.jpg` with name
     * "y" becomes `File("/a/b", encode("y"))`.
     */
    fun doRename(bean: PictureBean, name: String?) {
        request2({
            withContext(Dispatchers.IO) {
                if (name.isNullOrEmpty()) error("名字不能为空")
                val newName = EncodeNameUtils.encode(name)
                val oldFile = File(bean.realUrl)
                val renameFile = File(oldFile.parent, newName)
                if (renameFile.exists()) error("目录已存在,请重新命名")
                // Checks run in order: empty name, existing target, then a failed `renameTo`. The
                // bean is changed only after the move succeeds.
                if (!oldFile.renameTo(renameFile)) error("重命名失败")
                val dao = PictureDatabase.getInstance().PictureDao()
                bean.name = renameFile.name
                bean.realUrl = renameFile.absolutePath
                dao.update(bean)
                bean
            }
        }, {
            postEvent(refreshFlow, it)
            ToastUtils.showShort("重命名成功")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * The work block only wraps the bean in a one-item list. The export itself runs in
     * `PictureExportWorker`, targeting `FileUtils.getSDAppPath()`, after the progress popup is
     * shown.
     */
    fun doSave(bean: PictureBean) {
        request2({
            arrayListOf(bean)
        }, {
            if (it.isNullOrEmpty()) error("请选择图片或者视频")
            loadProgressDialog()
            PictureExportWorker.start(
                BaseApplication.getContext(),
                null,
                it,
                FileUtils.getSDAppPath(),
                false,
                true,
                "保存"
            )
        }, {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * Copies the file into the temporary share directory under `bean.name`, then shares that
     * copy's absolute path.
     */
    fun doShare(context: Context, @IType.ShareType shareType: Int, bean: PictureBean) {
        request2({
            withContext(Dispatchers.IO) {
                val fileName = FileOperateUtils.recoveryFile2(
                    bean.realUrl,
                    FileAppUtils.getTemporarySharePath(),
                    bean.name,
                    bean.mimeType,
                    true
                )
                // A null or empty name is returned unchanged, so the success block raises "分享失败"
                // instead of sharing.
                if (fileName.isNullOrEmpty()) return@withContext fileName
                File(FileAppUtils.getTemporarySharePath(), fileName).absolutePath
            }
        }, {
            if (it.isNullOrEmpty()) {
                error("分享失败")
            }
            shareImage(context, shareType, it, bean.isVideo)
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * Writes the bean as given, then notifies both this preview's flow and the module-wide picture
     * flow.
     */
    fun doUpdate(bean: PictureBean) {
        request2({
            withContext(Dispatchers.IO) {
                val dao = PictureDatabase.getInstance().PictureDao()
                dao.update(bean)
                bean
            }
        }, {
            postEvent(refreshFlow, it)
            postEvent(refreshPictureFlow, it)
            ToastUtils.showShort("修改成功")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }
}
