/*
 * Runs as a WorkManager job that reconciles the folders and files under the picture root, read
 * through document-tree access, with the folder and picture tables of the database. doWork first
 * compares disk counts with stored counts in check(). Only on a mismatch, an error or a forced run
 * does it show the scan popup, run dealFolder and then dealPicture, and post completion events.
 * dealFolder must run first because it writes the folder rows that dealPicture walks and sums
 * allCount, which donePicture divides by. Each pass ends by deleting the rows whose ids it did not
 * keep or insert.
 */
package com.module.disk.worker

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.module.app.base.BaseApplication
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.base.utils.LogUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.dao.DiskFolderDao
import com.module.disk.dao.DiskPictureDao
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.ext.getDiskFolderBean
import com.module.disk.ext.getDiskPictureBean
import com.module.disk.ext.setFolderParentPath
import com.module.disk.utils.DocFileUtils
import com.module.disk.utils.documents.DocumentsUtils
import com.module.disk.utils.documents.UriUtils
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent
import com.module.privacy.ext.refreshFlow
import com.module.privacy.popup.PictureScanPopup
import java.io.File
import java.math.BigDecimal

/**
 * WorkManager creates a new worker instance for each run, so allCount and processCount start at
 * zero every time.
 */
class DiskPictureScanWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val dao: DiskPictureDao by lazy {
        DiskPictureDatabase.getInstance().PictureDao()
    }
    private val folderDao: DiskFolderDao by lazy {
        DiskPictureDatabase.getInstance().FolderDao()
    }
    /**
     * Reads the flag that start() puts under "isForce"; it is false when the key is absent.
     */
    private val isForce: Boolean by lazy {
        inputData.getBoolean("isForce", false)
    }
    /**
     * allCount is the file total summed across folders in dealFolder, and processCount rises by
     * one per handled picture; their ratio drives the progress events.
     */
    private var allCount = 0
    private var processCount = 0

    override fun doWork(): Result {
        // check() is evaluated before isForce, so the comparison still runs on forced scans. When
        // the database already matches the disk and the run is not forced, nothing is done.
        if (!check() || isForce) {
            // doWork runs off the main thread, so the popup is posted to the current activity's UI
            // thread.
            val activity = AppManager.getInstance().currentActivity()
            activity.runOnUiThread {
                PictureScanPopup.show(activity)
            }
            val start = System.currentTimeMillis()
            dealFolder()
            dealPicture()
            val spend = System.currentTimeMillis() - start
            LogUtils.e("总耗时：${spend.toFloat() / 1000}")
            // Pads the run to at least one second. For example, a 300 ms scan sleeps 700 ms before
            // doneAll posts the 100% event.
            if (spend < 1000) {
                Thread.sleep(1000 - spend)
            }
            doneAll()
        }
        return Result.success()
    }

    /**
     * Returns true only if the folder count on disk equals folderDao.count2() and every folder's
     * direct file count equals its stored picture count. A missing row or any thrown exception
     * returns false, which triggers a rescan.
     */
    private fun check(): Boolean {
        try {
            val fileList = getFolderList()
            val count = folderDao.count2()
            if (fileList.size != count) {
                LogUtils.e("相册数量不对, 实际：${fileList.size}，数据库$count")
                return false
            }
            fileList.forEach {
                val filePath = UriUtils.getFilePathByUri(applicationContext, it.uri)
                val pictureList = getPictureList(filePath)
                val folderBean = findFolderBean(it)
                if (folderBean == null) {
                    LogUtils.e("查询不到对应的数据")
                    return false
                }
                val pictureCount = dao.count2(folderBean.id)
                if (pictureList.size != pictureCount) {
                    LogUtils.e("${it.name}相册数量不对, 实际：${pictureList.size}，数据库$pictureCount")
                    return false
                }
            }
        } catch (e: Exception) {
            LogUtils.e("检查错误")
            return false
        }
        return true;
    }

    /**
     * Child folder rows are deleted up front, so every nested folder is inserted again with a
     * freshly resolved parent id. Top-level folders are matched by name and keep their ids.
     * getFolderList lists each parent before its children, so findParentId can find a parent
     * inserted earlier in this loop.
     */
    private fun dealFolder() {
        deleteChildFolderIds()
        val fileList = getFolderList()
        val insertIdList = mutableListOf<Long>()
        fileList.forEach {
            try {
                val filePath = UriUtils.getFilePathByUri(applicationContext, it.uri)
                LogUtils.e("处理目录$filePath")
                // A folder is top-level when its path equals the picture root joined with its
                // name. For example, with root /x/Pictures, /x/Pictures/Trip is top-level and
                // /x/Pictures/Trip/Day1 is a child.
                val isChildFolder = filePath != File(DocFileUtils.getPicturePath(), it.name ?: "").absolutePath
                var folderBean = if (isChildFolder) {
                    null
                } else {
                    folderDao.getParent(it.name ?: "")
                }
                if (folderBean == null) {
                    folderBean = getDiskFolderBean(File(filePath), if (isChildFolder) findParentId(it) else null)
                    // insert2 returns the generated ids, and the first one is written back onto
                    // the bean.
                    folderBean.id = folderDao.insert2(folderBean)[0]
                } else if (isChildFolder) {
                    folderBean.parentId = findParentId(it)
                    folderDao.update2(folderBean)
                } else {
                    folderBean.parentId = null
                    folderDao.update2(folderBean)
                }
                insertIdList.add(folderBean.id)
                allCount += getPictureList(folderBean.realPath).size
            } catch (e: Exception) {
                LogUtils.e("扫描错误")
            }
        }
        // Removes every folder row not kept or inserted in this pass.
        folderDao.deleteUsersExceptIds(insertIdList)
    }

    /**
     * For a child folder, the rows sharing its name get their real paths from setFolderParentPath,
     * and the first row whose realPath equals the resolved path is returned. Top-level folders are
     * looked up by name through getEqualPath. The result is null when nothing matches.
     */
    private fun findFolderBean(it: DocumentFile): DiskFolderBean? {
        val filePath = UriUtils.getFilePathByUri(applicationContext, it.uri)
        val isChildFolder = filePath != File(DocFileUtils.getPicturePath(), it.name ?: "").absolutePath
        return if (isChildFolder) {
            val folderList = folderDao.getList(it.name ?: "") ?: arrayListOf();
            folderList.forEach {
                setFolderParentPath(it)
            }
            var bean: DiskFolderBean? = null
            folderList.forEach {
                if (bean == null && it.realPath == filePath) {
                    bean = it;
                }
            }
            return bean
        } else {
            folderDao.getEqualPath(it.name ?: "")
        }
    }

    /**
     * Progress is processCount/allCount truncated to two decimals, then multiplied by 100. For
     * example, 1 of 3 gives 0.33, which becomes 33. It is posted with type 1.
     */
    private fun donePicture() {
        processCount++
        val value = BigDecimal.valueOf(processCount.toLong()).divide(BigDecimal.valueOf(allCount.toLong()), 2, BigDecimal.ROUND_DOWN).multiply(BigDecimal.valueOf(100L))
        LogUtils.e(value.toPlainString())
        postEvent(updateFlow, UpdateBus(value.toFloat(), 1))
    }

    /**
     * Posts 100 with type 2, then the refresh signal, then calls copyToDiskRequest, in that order.
     */
    private fun doneAll() {
        postEvent(updateFlow, UpdateBus(100f, 2))
        postEvent(refreshFlow, true)
        copyToDiskRequest()
    }

    /**
     * Deletes all rows returned by getChildList and does nothing when that list is null or empty.
     */
    private fun deleteChildFolderIds() {
        val childFolder = folderDao.getChildList()
        if (childFolder == null || childFolder.isEmpty()) {
            return
        }
        folderDao.delete2(*childFolder.toTypedArray());
    }

    /**
     * Resolves the parent document's path and returns, as a string, the id of the first row with
     * the parent's name whose realPath matches. It returns null when the parent has no stored row.
     */
    private fun findParentId(it: DocumentFile): String? {
        val parentFile = UriUtils.getFilePathByUri(applicationContext, it.parentFile?.uri)
        val folderList = folderDao.getList(it.parentFile?.name ?: "") ?: arrayListOf()
        folderList.forEach {
            setFolderParentPath(it)
        }
        var bean: DiskFolderBean? = null
        folderList.forEach {
            if (bean == null && it.realPath == parentFile) {
                bean = it;
            }
        }

        return bean?.id?.toString()
    }

    private fun getFolderList(): MutableList<DocumentFile> {
        val path = DocFileUtils.getPicturePath()
        return getFolderList(path)
    }

    // 递归遍历 File 对象，并获取所有的文件夹
    private fun getFolderList(parentPath: String): MutableList<DocumentFile> {
        // Direct subdirectories are appended before the recursion into each of them, so any folder
        // appears later in the list than its parent.
        val resultList = mutableListOf<DocumentFile>()
        // 获取当前目录下的文件夹列表
        val list = DocumentsUtils.listFiles(File(parentPath).absolutePath).filterIsInstance<DocumentFile>().filter { it.isDirectory }
        if (list.isNotEmpty()) {
            // 添加当前目录下的文件夹列表
            resultList.addAll(list)
            // 递归调用自身，获取当前目录下的文件夹列表
            list.forEach {
                if (it.isDirectory) {
                    resultList.addAll(getFolderList(UriUtils.getFilePathByUri(BaseApplication.getContext(), it.uri)))
                }
            }

        }
        // 返回获取到的所有文件夹列表
        return resultList
    }

    /**
     * Lists only direct files of any type, not nested ones, and returns an empty list for a folder
     * without files.
     */
    private fun getPictureList(pathFolder: String): MutableList<DocumentFile> {
        val resultList = mutableListOf<DocumentFile>()

        // 获取当前目录下的文件列表
        val list = DocumentsUtils.listFiles(pathFolder).filterIsInstance<DocumentFile>().filter { it.isFile }
        if (list.isNotEmpty()) {

            // 添加当前目录下的文件列表
            resultList.addAll(list)
        }

        // 返回获取到的所有文件列表
        return resultList
    }

    /**
     * Walks every stored folder, collects the picture ids it kept or inserted, and then deletes
     * the picture rows outside that set.
     */
    private fun dealPicture() {
        val insertIdList = mutableListOf<Long>()
        val folderList = folderDao.getList2()
        if (folderList.isNullOrEmpty()) {
            return
        }
        folderList.forEach {
            val id = dealPicture(it)
            if (id.isNotEmpty()) {
                insertIdList.addAll(id)
            }
        }
        dao.deleteUsersExceptIds(insertIdList)
    }

    private fun dealPicture(folderBean: DiskFolderBean): MutableList<Long> {
        setFolderParentPath(folderBean)
        val pictureList = getPictureList(folderBean.realPath);
        val insertIdList = mutableListOf<Long>()
        pictureList.forEach {
            val filePath = UriUtils.getFilePathByUri(applicationContext, it.uri)
            LogUtils.e("处理相册" + filePath)
            // The part of the file path left after removing the folder's realPath serves, together
            // with the folder id, as the lookup key for an existing row.
            val pictureName = filePath.replace(folderBean.realPath, "")
            var pictureBean = dao.get2(folderBean.id, pictureName)
            // Existing picture rows are left untouched; only files without a row are inserted.
            if (pictureBean == null) {
                LogUtils.e("不存在相册")
                pictureBean = getDiskPictureBean(folderBean, filePath, it.name ?: "", null)
                pictureBean.id = dao.insert2(pictureBean)[0]
            }
            insertIdList.add(pictureBean.id)
            donePicture()
        }
        // Overwrites the folder's stored count with the number of files found on disk.
        folderBean.count = pictureList.size
        folderDao.update2(folderBean)
        return insertIdList
    }

    companion object {
        @JvmStatic
        fun start(context: Context, isForce: Boolean) {
            // Each call enqueues a separate one-time request, so repeated calls can queue more
            // than one scan.
            val data = Data.Builder().putBoolean("isForce", isForce).build()
            val request = OneTimeWorkRequest.Builder(DiskPictureScanWorker::class.java).setInputData(data).build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
