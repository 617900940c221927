/*
 * Restores trashed pictures in a background WorkManager job. The start method caches the picture
 * list and target folder, and doWork reads them back and moves each file on a thread pool into its
 * original folder or a fallback recovery folder, recording the change in both databases. A
 * CountDownLatch sized to the list length holds doWork until its count reaches zero; donePicture
 * lowers it and posts progress. doWork then deletes the recovery folder if it stayed empty and
 * posts completion events.
 */
package com.module.privacy.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.common.reflect.TypeToken
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.file.FileUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.dao.PictureInAppDatabase
import com.module.privacy.ext.getFolderBean
import com.module.privacy.ext.getPictureBean
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.setFolderParentPath
import com.module.privacy.ext.trashDelSucFlow
import com.module.privacy.utils.TemporaryTagUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

/**
 * DESCRIPTION:回收站图片恢复处理
 */
class TrashPictureRecoveryWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        val TAG = TrashPictureRecoveryWorker::class.java.simpleName
        val DATA = "${TAG}_data"
        val LIST = "${TAG}_list"
        private val KEY = "${TAG}_key"
        fun start(context: Context, bean: FolderInAppBean, list: List<TrashPictureBean>?) {
            // A null or empty list enqueues no work.
            if (list.isNullOrEmpty()) return
            // The list and target folder travel through CacheTemporarySDK under LIST and DATA, so
            // the input Data holds only the key suffix and doWork reads them back from the cache.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(LIST + key, list)
            CacheTemporarySDK.put(DATA + key, bean)
            val data = Data.Builder().putString(KEY, key).build()
            val workRequest = OneTimeWorkRequest.Builder(TrashPictureRecoveryWorker::class.java)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)

        }

    }

    /**
     * The latch reads allCount only on first access, so doWork must set allCount before the latch
     * is touched; with zero pictures the latch starts at zero and await returns at once.
     */
    private val countDownLatch by lazy { CountDownLatch(allCount) }

    private val folderInAppBean: FolderInAppBean by lazy {
        // A missing input key falls back to an empty suffix.
        CacheTemporarySDK.getTemporary(DATA + (inputData.getString(KEY) ?: ""), FolderInAppBean::class.java)
    }
    private val dao by lazy { PictureDatabase.getInstance().PictureDao() }
    private val folderDao by lazy { PictureDatabase.getInstance().FolderDao() }
    private val trashPictureDao by lazy { PictureInAppDatabase.getInstance().TrashPictureDao() }
    private val trashDao by lazy { PictureInAppDatabase.getInstance().FolderInAppDao() }
    private var allCount = 0
    /**
     * Pool threads share this set, so every access goes through the synchronized block in
     * MyRunnable.
     */
    private val usedPaths = HashSet<String>()

    /**
     * Finds or creates the recovery directory and its folder row, so repeated calls return the
     * existing row. doWork, doneAll and getFolderBean all call it.
     */
    private fun createFolderRecovery(): FolderBean {
        val name = EncodeNameUtils.encode("恢复")
        val file = File(FileUtils.getPicturePath(), name)
        if (!file.exists()) {
            file.mkdir()
            LogUtils.e("创建恢复目录")
        }
        val fileName = file.name
        var folder = folderDao.getParent(fileName)
        if (folder == null) {
            folder = getFolderBean(file, null)
            folderDao.insert2(folder)
            LogUtils.e("恢复插入数据看")
        }
        return folder
    }

    private fun doneAll() {
        val recoveryFolder = createFolderRecovery()
        val files = File(recoveryFolder.realPath).listFiles()
        // A null listing leaves the folder alone; only an empty folder is removed along with its
        // row.
        if (files != null && files.size == 0) {
            FileCommonUtils.deleteDirectory(recoveryFolder.realPath)
            folderDao.delete2(recoveryFolder)
        }
        // The second argument 2 marks this final event, while donePicture sends 1 for per-picture
        // progress.
        updateFlow.postEvent(UpdateBus(100f, 2))
    }

    private fun getFolderBean(trashPictureBean: TrashPictureBean): FolderBean {
        var folder =
            folderDao.getEqualId(if (trashPictureBean.folderId != null) trashPictureBean.folderId!!.toLong() else 0L)
        folder?.setFolderParentPath()
        //上级文件夹不存在
        if (folder == null) folder = createFolderRecovery()
        return folder
    }

    private fun getPath(name: String, trashPictureBean: TrashPictureBean): String {
        return File(getFolderBean(trashPictureBean).realPath, name).absolutePath
    }

    override fun doWork(): Result {
        val start = System.currentTimeMillis()
        val value = CacheTemporarySDK.getTemporary(
            LIST + (inputData.getString(KEY) ?: ""), object : TypeToken<List<TrashPictureBean>>() {}.type
        ) as List<TrashPictureBean>
        // This must run before the latch is first used, because the lazy latch takes its count
        // from allCount.
        allCount = CollectionUtil.getSize(value)
        createFolderRecovery()
        val executor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2) as ThreadPoolExecutor
        value.forEachIndexed { index, b ->
            if (executor.queue.size > 100) {
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            executor.execute(MyRunnable(index, b))
        }
        try {
            // Blocks until each submitted runnable has called donePicture.
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        executor.shutdown()
        val end = System.currentTimeMillis()
        val useTime = end - start
        LogUtils.e("总耗时：" + useTime.toFloat() / 1000)
        // Pads the run to at least 500 ms; a 200 ms run sleeps for another 300 ms.
        if (useTime < 500) {
            Thread.sleep((500 - useTime))
        }
        // Runs only after the latch opens, so the empty-folder check sees every completed move.
        doneAll()
        Thread.sleep(300)
        trashDelSucFlow.postEvent(true)
        refreshFolderFlow.postEvent(true)
        return Result.success()
    }

    fun donePicture() {
        countDownLatch.countDown()
        updateFlow.postEvent(
            UpdateBus(
                (allCount - countDownLatch.count.toFloat()) / allCount.toFloat() * 100f,
                1
            )
        )
    }

    inner class MyRunnable(private val index: Int, private val bean: TrashPictureBean) :
        Runnable {
        override fun run() {
            var baseName = try {
                // A name with no dot is returned whole by substringBeforeLast.
                bean.name.substringBeforeLast(".")
            } catch (e: Exception) {
                bean.name
            }
            var name = EncodeNameUtils.encode(baseName)
            var path = getPath(name, bean)
            synchronized(usedPaths) {
                // A path collides when a file already exists there or another task has already
                // claimed it in usedPaths. The fallback name combines the current time with the
                // item index, so two tasks in the same millisecond still get different names.
                if (File(path).exists() || !usedPaths.add(path)) {
                    name = EncodeNameUtils.encode(System.currentTimeMillis().toString() + "_" + index)
                    path = getPath(name, bean)
                    usedPaths.add(path)
                }
            }
            val moveFile = FileCommonUtils.moveFile(bean.realUrl, path)
            // The notice is sent for the source path whether or not the move succeeded.
            FileCommonUtils.onNotice(File(bean.realUrl))
            if (moveFile) {
                val folder = getFolderBean(bean)
                //添加到数据库
                val newItem = folder.getPictureBean(
                    path,
                    name,
                    File(bean.oldParentPath, bean.name)
                )
                newItem.fileTime = bean.fileTime
                TemporaryTagUtils.addRecovery(newItem.realUrl)
                dao.insert2(newItem)
                folderDao.incrementCount2(folder.id, 1)
                //删除数据
                trashPictureDao.delete2(bean)
                // Lowers the trash folder's picture count by one for each restored picture.
                trashDao.incrementCount2(folderInAppBean.id, -1)
            }
            // Counts down even when the move fails, so doWork's await can still return.
            donePicture()
        }
    }
}
