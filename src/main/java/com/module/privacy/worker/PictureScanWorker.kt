/*
 * Rebuilds the picture and folder tables from the directory tree under the app's picture path, as
 * a WorkManager job enqueued by start(). doWork first runs check(), which compares on-disk folder
 * and file counts with the stored counts, and skips the scan when they agree unless isForce is
 * set. Otherwise dealFolder() syncs the folder rows and totals allCount, then dealPicture() syncs
 * the picture rows for each stored folder while donePicture() posts progress as processCount over
 * allCount. That order matters because progress divides by the total gathered in the first phase.
 * Each phase ends by passing the ids it collected to deleteUsersExceptIds.
 */
package com.module.privacy.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.utils.file.FileUtils
import com.module.base.utils.LogUtils
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderBean
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.getFolderBean
import com.module.privacy.ext.getPictureBean
import com.module.privacy.ext.refreshFlow
import com.module.privacy.ext.setFolderParentPath
import com.module.privacy.popup.PictureScanPopup
import java.io.File
import java.io.FileFilter
import java.math.BigDecimal

class PictureScanWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val dao by lazy { PictureDatabase.getInstance().PictureDao() }
    private val folderDao by lazy { PictureDatabase.getInstance().FolderDao() }

    /**
     * Read from the "isForce" input key written by start(); true makes doWork rescan even when
     * check() finds the counts in agreement.
     */
    private val isForce by lazy {
        inputData.getBoolean("isForce", false)
    }

    /**
     * Total file count summed in dealFolder and used as the divisor in donePicture; processCount
     * is the number of files handled so far.
     */
    private var allCount = 0
    private var processCount = 0

    override fun doWork(): Result {

        if (check() && !isForce) {
            return Result.success()
        }

        // The popup needs an activity and must be shown on that activity's UI thread, because
        // doWork runs on a background thread.
        val activity = AppManager.getInstance().currentActivity()
        activity.runOnUiThread {
            PictureScanPopup.show(activity)
        }

        val time = System.currentTimeMillis()
        //文件夹
        dealFolder()
        //图片
        dealPicture()
        val totalTime = System.currentTimeMillis() - time
        LogUtils.e("总耗时：${totalTime.toFloat() / 1000}")
        // A scan shorter than one second is padded to one second before the final event, e.g. 300
        // ms of work sleeps 700 ms.
        if (totalTime < 1000) {
            Thread.sleep(1000 - totalTime)
        }
        doneAll()

        return Result.success()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, isForce: Boolean = false) {
            val data =
                Data.Builder().putBoolean(
                    "isForce", isForce
                ).build()
            val request = OneTimeWorkRequest.Builder(PictureScanWorker::class.java)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    /**
     * Returns true only when the number of folders on disk matches count2, every folder has a
     * matching row, and each folder's direct file count equals its stored picture count; any
     * mismatch, missing row or exception returns false, which triggers a full scan.
     */
    private fun check(): Boolean {
        try {
            val folders = getFolderList()
            val folderCount = folderDao.count2()
            if (folders.size != folderCount) {
                LogUtils.e("目录数量不对, 实际：${folders.size}，数据库$folderCount")
                return false
            }
            folders.forEach { folder ->
                val pictures = getPictureList(folder.absolutePath)
                val privateFolder = findFolderBean(folder)
                if (privateFolder == null) {
                    LogUtils.e("查询不到对应的数据")
                    return false
                }
                val pictureCount = dao.count2(privateFolder.id)
                if (pictures.size != pictureCount) {
                    LogUtils.e("${folder.name}相册数量不对, 实际：${pictures.size}，数据库$pictureCount")
                    return false
                }
            }
        } catch (e: Exception) {
            LogUtils.e("检查错误：${e.message}")
            return false
        }
        return true
    }

    //文件夹
    private fun dealFolder() {
        //先清空二级目录的
        deleteChildFolderIds()

        val list = getFolderList()
        val folderIds = arrayListOf<Long>()
        for (folder in list) {
            try {
                val realPath = File(
                    FileUtils.getPicturePath(),
                    folder.name
                ).absolutePath
                // A folder is top-level when its path equals the picture root plus its name, and
                // anything deeper is a child. Top-level rows are reused by name and get parentId
                // cleared, while child rows, already removed by deleteChildFolderIds, are inserted
                // fresh with the parent's id.
                val isChild = folder.absolutePath != realPath
                var folderBean = if (isChild) {
                    null
                } else {
                    folderDao.getParent(folder.name)
                }
                if (folderBean == null) {
                    val parentId = if (isChild) {
                        // The parent row is already written at this point because getFolderList
                        // lists a directory before anything inside it.
                        findParentId(folder)
                    } else {
                        null
                    }
                    folderBean = getFolderBean(folder, parentId)
                    folderBean.id = folderDao.insert2(folderBean)[0]
                } else {
                    if (isChild) {
                        //二级目录需要更新一下parentId
                        folderBean.parentId = findParentId(folder)
                        folderDao.update2(folderBean)
                    } else {
                        folderBean.parentId = null
                        folderDao.update2(folderBean)
                    }
                }
                // Only folders processed without an exception reach folderIds, which is then
                // handed to deleteUsersExceptIds.
                folderIds.add(folderBean.id)
                allCount += getPictureList(folderBean.realPath).size
            } catch (e: Exception) {
                LogUtils.e("扫描错误")
            }
        }
        folderDao.deleteUsersExceptIds(folderIds)
    }

    private fun deleteChildFolderIds() {
        val childList = folderDao.getChildList()
        if (childList.isNullOrEmpty()) return
        folderDao.delete2(*childList.toTypedArray())
    }

    private fun dealPicture() {
        val allPicIds = arrayListOf<Long>()
        val folders = folderDao.getList2()
        if (folders.isNullOrEmpty()) return
        for (folder in folders) {
            val pictureIds = dealPicture(folder)
            if (pictureIds.isNotEmpty()) {
                allPicIds.addAll(pictureIds)
            }
        }
        dao.deleteUsersExceptIds(allPicIds)
    }

    private fun dealPicture(folderBean: FolderBean): List<Long> {
        // realPath is read right after this call, both to list files and to strip the folder
        // prefix.
        folderBean.setFolderParentPath()
        val list = getPictureList(folderBean.realPath)
        val pictureIds = arrayListOf<Long>()
        list.forEach {
            try {
                // The stored path is relative to the folder, e.g. "/pics/Trip/a.jpg" under
                // realPath "/pics/Trip" becomes "/a.jpg"; the lookup uses folder id plus that
                // relative path, and a file with no row is inserted.
                val realPath = it.absolutePath.replace(
                    folderBean.realPath, ""
                )
                var bean = dao.get2(folderBean.id, realPath)
                if (bean == null) {
                    bean = folderBean.getPictureBean(it, null)
                    bean.id = dao.insert2(bean)[0]
                }
                pictureIds.add(bean.id)
                donePicture()
            } catch (e: Exception) {
                // donePicture runs in both branches, so processCount still advances for a file
                // that fails.
                donePicture()
            }
        }
        // count is the number of files listed, including any that failed to store.
        folderBean.count = list.size
        folderDao.update2(folderBean)
        return pictureIds
    }

    private fun doneAll() {
        // Posts a final 100 with second argument 2, whereas the per-file updates use 1.
        postEvent(updateFlow, UpdateBus(100f, 2))
        postEvent(refreshFlow, true)
    }

    private fun donePicture() {
        // The percent is processCount/allCount truncated to two decimals, then multiplied by 100,
        // so 2 of 3 files gives 0.66 and then 66.00.
        processCount++
        val percent = BigDecimal.valueOf(processCount.toLong())
            .divide(BigDecimal.valueOf(allCount.toLong()), 2, BigDecimal.ROUND_DOWN)
            .multiply(BigDecimal.valueOf(100L))
        LogUtils.e(percent.toPlainString())
        postEvent(updateFlow, UpdateBus(percent.toFloat(), 1))
    }

    /**
     * Top-level folders are found by name with getEqualPath. Children are matched by comparing
     * each same-named row's realPath with the folder's absolute path, since nested folders can
     * share a name.
     */
    private fun findFolderBean(folder: File): FolderBean? {
        val realPath = folder.absolutePath
        val isChild = realPath != File(
            FileUtils.getPicturePath(),
            folder.name
        ).absolutePath
        if (!isChild) {
            return folderDao.getEqualPath(
                folder.name
            )
        } else {
            val list = (folderDao.getList(folder.name)
                ?: arrayListOf())
            list.forEach {
                it.setFolderParentPath()
            }
            list.forEach {
                if (it.realPath == realPath) {
                    return it
                }
            }
        }
        return null
    }

    private fun getFolderList(): List<File> {
        return getFolderList(FileUtils.getPicturePath())
    }

    // Collects all sub-folders below parentPath recursively
    private fun getFolderList(parentPath: String): List<File> {
        val list = arrayListOf<File>()
        // listFiles returns null for a missing or unreadable path, and the check below turns that
        // into an empty result.
        val listFolder = File(parentPath).listFiles(FileFilter { it.isDirectory })
        if (!listFolder.isNullOrEmpty()) {
            list.addAll(listFolder.toList())
            // Each level adds its direct subfolders before recursing, so a parent always precedes
            // its descendants in the returned list.
            listFolder.forEach {
                if (it.isDirectory) {
                    list.addAll(getFolderList(it.absolutePath))
                }
            }
        }
        return list
    }

    /**
     * Lists only the direct regular files, with no extension filter, so every file counts as a
     * picture; a missing folder gives an empty list.
     */
    private fun getPictureList(pathFolder: String): List<File> {
        val list = arrayListOf<File>()
        val files = File(pathFolder).listFiles(FileFilter { it.isFile })
        if (!files.isNullOrEmpty()) {
            list.addAll(files.toList())
        }
        return list
    }

    /**
     * Returns, as a string, the id of the row named like the parent directory whose realPath
     * equals the parent's path, or null when no row matches.
     */
    private fun findParentId(folder: File): String? {
        val parentPath = folder.parent
        val list = (folderDao.getList(folder.parentFile?.name ?: "")
            ?: arrayListOf())
        list.forEach {
            it.setFolderParentPath()
        }
        list.forEach { parentFolder ->
            if (parentFolder.realPath == parentPath) {
                return parentFolder.id.toString()
            }
        }
        return null
    }

}
