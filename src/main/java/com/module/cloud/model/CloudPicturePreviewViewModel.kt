/*
 * Runs the preview screen's actions on one cloud picture bean: raising its browse count, setting
 * it as the folder cover, renaming it, saving a copy to the device, sharing it and saving edits.
 * Server writes run in request2 blocks, whose success step posts refresh events and a toast and
 * whose failure step toasts the error message. Downloads go through downloadTo, which reports
 * progress on updateFlow and passes the local path to a callback for each action. refreshFlow
 * sends the updated bean back to the preview, while refreshPictureFlow and refreshFolderFlow tell
 * list screens to reload.
 */
package com.module.cloud.model

import android.content.Context
import com.module.app.base.BaseViewModel
import com.module.app.bean.IType
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.network.getCommonService
import com.module.app.pop.ProgressPop2
import com.module.app.utils.file.FileAppUtils
import com.module.app.utils.file.FileUtils
import com.module.base.ext.download
import com.module.base.ext.request2
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.shareImage
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcSaveIncrement
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File

/**
 * Actions of the cloud picture preview. The files live on the file server, so saving and sharing
 * download them first; the rows are saved back to the data server.
 */
class CloudPicturePreviewViewModel : BaseViewModel() {

    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Has no replay: only beans emitted after the preview subscribes redraw its labels.
     */
    val refreshFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<CloudPictureBean>()
    }

    /**
     * Downloads the picture into dir under a timestamp name with the type's extension, posting the
     * progress on updateFlow.
     */
    private fun downloadTo(dir: String, bean: CloudPictureBean, success: (String) -> Unit) {
        // The extension is the mime subtype, so "image/png" gives "png". A null mime type, one
        // without "/", or "image/" gives "", which falls back to "mp4" for videos and "jpg"
        // otherwise.
        val type = bean.mimeType?.substringAfter("/", "").orEmpty()
            .ifEmpty { if (bean.isVideo) "mp4" else "jpg" }
        // The name is the current time in milliseconds, so each call writes a new file in dir.
        val path = File(dir, "${System.currentTimeMillis()}.$type").absolutePath
        // State 0 at 0 marks the start and state 1 carries progress. Both the success and failure
        // paths send state 2 at 100, so the end state goes out either way.
        postEvent(updateFlow, UpdateBus(0f, 0))
        download(path, { getCommonService().download(bean.realUrl) }, {
            postEvent(updateFlow, UpdateBus(it, 1))
        }, {
            postEvent(updateFlow, UpdateBus(100f, 2))
            success(it)
        }, {
            postEvent(updateFlow, UpdateBus(100f, 2))
            ToastUtils.showShort(it.msg)
        })
    }

    fun doBrowse(bean: CloudPictureBean) {
        request2({
            // Raises the stored browse count by one. The failure step is empty, so a failed count
            // shows nothing.
            lcSaveIncrement(bean, bean.objectId, bean.javaClass, "browse", 1)
        }, {
            // Keeps the local count when the reply has no data.
            bean.browse = it.data?.browse ?: bean.browse
        }, {}, false)
    }

    fun doCover(folderBean: CloudFolderBean?, bean: CloudPictureBean) {
        request2({
            // checkNotNull throws its message when no folder is given, so the failure toast shows
            // it and nothing is uploaded.
            CloudPictureUploadCoverJob(bean, checkNotNull(folderBean) { "请从目录中设置封面" })()
        }, {
            postEvent(refreshFolderFlow, true)
            // The cover is saved in both cases; a folder with isHideCover set gets a long warning
            // toast instead of the success toast.
            if (folderBean?.isHideCover == true)
                ToastUtils.showLong("您当前目录设置不展示封面，无法显示封面")
            else
                ToastUtils.showShort("设置成功")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    fun doRename(bean: CloudPictureBean, name: String?) {
        request2({
            // error() throws before the bean is touched, so a null or empty name goes to the
            // failure toast with the bean unchanged.
            if (name.isNullOrEmpty()) error("名字不能为空")
            // The bean is changed in place before saving, so if lcSave fails it still holds the
            // new name locally.
            bean.name = name
            bean.lcSave(bean.objectId, bean.javaClass)
            bean
        }, {
            postEvent(refreshFlow, it)
            postEvent(refreshPictureFlow, true)
            ToastUtils.showShort("重命名成功")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }

    fun doSave(bean: CloudPictureBean) {
        val dir = FileUtils.getSDAppPath()
        ProgressPop2.show(AppManager.getInstance().currentActivity(), "正在保存中，请稍后...")
        downloadTo(dir, bean) {
            // The media scan is given the folder that holds the downloaded file.
            FileCommonUtils.onNotice(File(it).parentFile)
            ToastUtils.showLong("已保存至：$dir")
        }
    }

    fun doShare(context: Context, @IType.ShareType shareType: Int, bean: CloudPictureBean) {
        downloadTo(FileAppUtils.getTemporarySharePath(), bean) {
            shareImage(context, shareType, it, bean.isVideo)
        }
    }

    fun doUpdate(bean: CloudPictureBean) {
        request2({
            // Saves the bean as the caller already changed it; nothing is checked here.
            bean.lcSave(bean.objectId, bean.javaClass)
            bean
        }, {
            postEvent(refreshFlow, it)
            postEvent(refreshPictureFlow, true)
            ToastUtils.showShort("修改成功")
        }, {
            ToastUtils.showShort(it.msg)
        })
    }
}
