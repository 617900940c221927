/*
 * Backs the preview screen for a single disk picture or video entry: it counts views, sets a
 * folder cover, renames the stored file, exports a copy, shares a temporary copy and saves edited
 * fields. Every action goes through request2, pairing a work block with success and failure
 * callbacks, and reaches the database through DAOs from DiskPictureDatabase. After a rename or an
 * update, the changed bean is emitted on refreshFlow. Cover, rename and update successes also call
 * copyToDiskRequest.
 */
package com.module.disk.preview

import android.content.Context
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseApplication
import com.module.app.base.BaseViewModel
import com.module.app.bean.IType
import com.module.app.pop.ProgressPop2
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.file.FileAppUtils
import com.module.app.utils.file.FileUtils
import com.module.base.ext.request2
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.utils.DocFileUtils
import com.module.disk.worker.DiskPictureExportWorker
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.refreshPictureFlow
import com.module.privacy.ext.shareImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import java.io.File

class DiskPicturePreviewViewModel : BaseViewModel() {

    var context: Context? = null

    /**
     * Created lazily under a lock and built with no replay, so only collectors active at emit time
     * see renamed or updated beans.
     */
    val refreshFlow: MutableSharedFlow<DiskPictureBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow()
    }

    /**
     * Builds the long-running warning text, adds a screen-off notice when the service reports
     * isOpenScreenOut, and shows ProgressPop2 on the current activity with "注意" highlighted in
     * red. Only doSave calls it, before the export worker starts.
     */
    private fun loadProgressDialog() {
        val msg = StringBuilder()
        msg.append("数量过多或文件过大，请耐心等待；请勿杀进程,避免")
            .append("保存")
            .append("过程对图片造成损坏")

        val myService = ArouterUtils.getMyService()
        // getMyService can return null, and then the screen-off notice is left out.
        if (myService != null && myService.isOpenScreenOut()) {
            msg.append("\n注意：您已经开启熄屏跳转功能，请注意保持屏幕亮屏，避免导入功能中断")
        }

        val msg2 = msg.toString()

        val colorRed = CommonAppUtils.getColor(com.module.privacy.R.color.bg_text_del)
        ProgressPop2.show(
            AppManager.getInstance().currentActivity(),
            "正在${"保存"}中，请稍后...",
            CommonAppUtils.highlightText(msg2, "注意", colorRed)
        )
    }

    /**
     * Adds one to the browse count stored for bean.id, with no dialog and with both callbacks
     * ignoring the result.
     */
    fun doBrowse(bean: DiskPictureBean) {
        request2({
            withContext(Dispatchers.IO){
                withContext(Dispatchers.IO){
                    val dao = DiskPictureDatabase.getInstance().PictureDao()
                    dao.incrementBrowse(bean.id, 1)
                }
            }
        }, sucResult = {}, failResult = {}, isShowDialog = false)
    }

    fun doCover(
        folderBean: DiskFolderBean,
        bean: DiskPictureBean
    ) {

        request2({
            val folderDao = DiskPictureDatabase.getInstance().FolderDao()
            // An audio entry gets iconType 1 and its cover field is left as it was; any other
            // entry gets iconType 0 and takes the bean's coverUrl.
            if (bean.isAudio) {
                folderBean.iconType = 1
            } else {
                //设置封面
                folderBean.iconType = 0
                folderBean.cover = bean.coverUrl
            }
            // folderBean is changed in memory before this write, so the caller's object already
            // holds the new values even if the update fails.
            folderDao.update(folderBean)

        }, sucResult = {
            postEvent(refreshFolderFlow, true)
            if (folderBean.isHideCover) {
                ToastUtils.showLong("您当前目录设置不展示封面，无法显示封面")
            } else {
                ToastUtils.showShort("设置成功")
            }
            copyToDiskRequest()
        }, failResult = {
            ToastUtils.showShort(it.msg)
        })
    }

    fun doRename(bean: DiskPictureBean, name: String?) {
        request2({
            withContext(Dispatchers.IO){
                if (name.isNullOrEmpty()) {
                    throw IllegalStateException("名字不能为空")
                }
                // The typed name is encoded before it becomes a file name, so bean.name ends up
                // holding the encoded form taken from renameDir.name.
                val newFileName = EncodeNameUtils.encode(name!!)
                val diskDir = File(bean.realUrl)
                val renameDir = File(diskDir.parent, newFileName)
                // A rename is refused when the target already exists in the same parent directory.
                if (renameDir.exists()) {
                    throw IllegalStateException("目录已存在,请重新命名")
                }

                // The database row is written only after the file rename reports success.
                val result = diskDir.renameTo(renameDir)
                if (!result) {
                    throw IllegalStateException("重命名失败")
                }

                val dao = DiskPictureDatabase.getInstance().PictureDao()
                bean.name = renameDir.name
                bean.realUrl = renameDir.absolutePath
                dao.update(bean)
                bean
            }
        }, sucResult = {
            postEvent(refreshFlow, it)
            ToastUtils.showShort("重命名成功")
            copyToDiskRequest()
        }, failResult = {
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * Wraps the single bean in a list and, in the success callback, shows the progress popup and
     * then starts DiskPictureExportWorker targeting FileUtils.getSDAppPath(); the trailing false
     * turns off the request dialog.
     */
    fun doSave(bean: DiskPictureBean) {
        request2({
            mutableListOf(bean)
        }, sucResult = {
            if (it.isNullOrEmpty()) {
                throw IllegalStateException("请选择图片或者视频")
            }

            loadProgressDialog()

            DiskPictureExportWorker.start(
                BaseApplication.getContext(),
                null,
                it,
                FileUtils.getSDAppPath(),
                false,
                true,
                "保存"
            )
        }, failResult = {
            ToastUtils.showShort(it.msg)
        }, false)
    }

    /**
     * Copies the stored file into the temporary share directory through recoveryFile2, then passes
     * the resulting absolute path to shareImage; failures are not shown.
     */
    fun doShare(context: Context, @IType.ShareType shareType: Int, bean: DiskPictureBean) {
        request2({
            val cmd = withContext(Dispatchers.IO){
                val path = FileAppUtils.getTemporarySharePath()
                val cmd = DocFileUtils.recoveryFile2(
                    bean.realUrl,
                    bean.getUri(),
                    path,
                    bean.name,
                    bean.mimeType,
                    true,
                    null
                )
                // The returned value is a file name; for example "a.jpg" becomes the temporary
                // share path joined with "a.jpg", while a null or empty result is passed on
                // unchanged and causes "分享失败".
                if (cmd.isNullOrEmpty()) {
                    cmd
                } else File(FileAppUtils.getTemporarySharePath(), cmd).absolutePath
            }
            cmd
        }, sucResult = {
            if (it.isNullOrEmpty()) {
                throw IllegalStateException("分享失败")
            }

            shareImage(context, shareType, it, bean.isVideo)

        }, failResult = {
            //失败不提示
        })
    }

    /**
     * Writes the edited bean as it is and emits it on both refreshFlow and refreshPictureFlow, so
     * this preview and the picture list both receive it.
     */
    fun doUpdate(bean: DiskPictureBean) {
        request2({
            withContext(Dispatchers.IO){
                val dao = DiskPictureDatabase.getInstance().PictureDao()
                dao.update(bean)
                bean
            }
        }, sucResult = {
            postEvent(refreshFlow, it)
            postEvent(refreshPictureFlow, it)
            ToastUtils.showShort("修改成功")
            copyToDiskRequest()
        }, failResult = {
            ToastUtils.showShort(it.msg)
        })
    }
}
