/*
 * Imports a batch of picked files into one disk folder as a background WorkManager job, copying or
 * moving each file into the folder's directory. start caches the file list and folder under a
 * random key and enqueues the job. doWork reads them back and runs one MyRunnable per file on a
 * thread pool. Each task copies its file, records it in the database, updates the shared folder
 * bean and reports progress. A CountDownLatch sized to the file count holds doWork until every
 * task has finished before the final events are posted.
 */
package com.module.disk.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.common.reflect.TypeToken
import com.module.app.bean.UploadImgBean
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.utils.EncodeNameUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.CopyUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.dao.DiskFolderDao
import com.module.disk.dao.DiskPictureDao
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.ext.getDiskPictureBean
import com.module.disk.utils.documents.DocumentsUtils
import com.module.disk.utils.stream.OnProgressListener
import com.module.frame.ext.postEvent
import com.module.privacy.ext.importSucFlow
import com.module.privacy.utils.TemporaryTagUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

class DiskPictureImportWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val dao: DiskPictureDao by lazy {
        DiskPictureDatabase.getInstance().PictureDao()
    }
    private val folderDao: DiskFolderDao by lazy {
        DiskPictureDatabase.getInstance().FolderDao()
    }
    /**
     * Deep copy of the cached folder, shared by all tasks; saveFolder changes it under the
     * worker's lock.
     */
    private lateinit var folderBean: DiskFolderBean
    /**
     * One slot per input file holding its copy percentage (0 to 100), written by the copy listener
     * and summed in sendProgress.
     */
    lateinit var allProgress: IntArray
    private var progress = 0

    private var allCount = 0
    private var isCopy = false
    private val list: MutableList<DiskPictureBean> by lazy {
        ArrayList()
    }
    /**
     * Target paths already claimed in this run, so two tasks with the same encoded name cannot
     * write to one file.
     */
    private val usedPaths = HashSet<String>()
    override fun doWork(): Result {
        val t = System.currentTimeMillis()
        val inputData = inputData
        isCopy = inputData.getBoolean(IS_COPY, false)

        // These values are put by start before the work is enqueued.
        // A copy: the caller's bean is the screen's own, which adds the imported items itself.
        folderBean = CopyUtils.deepcopy(CacheTemporarySDK.getTemporary(DATA + (inputData.getString(KEY) ?: ""), DiskFolderBean::class.java)) as DiskFolderBean
        val type = object : TypeToken<List<UploadImgBean?>?>() {}.type
        val fromJson: List<UploadImgBean> = CacheTemporarySDK.getTemporary(LIST + (inputData.getString(KEY) ?: ""), type) as List<UploadImgBean>

        // allCount must be set before countDownLatch is first touched, because the lazy latch is
        // sized from it.
        allProgress = IntArray(CollectionUtil.getSize(fromJson))
        allCount = CollectionUtil.getSize(fromJson)
        // Each file gets offset + its index as fileTime, so stored times follow the input order
        // and are distinct.
        val offset: Long = System.currentTimeMillis()
        val executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2)

        val threadPool = executor as ThreadPoolExecutor
        for ((i, uploadImgBean) in fromJson.withIndex()) {
            // Back off briefly when too many tasks are waiting
            if (threadPool.queue.size > 100) {
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            executor.execute(MyRunnable(uploadImgBean, i, offset + i))
        }

        // Failed copies also count down, so this returns once every file has been handled. An
        // empty list gives a latch of zero, which returns at once.
        try {
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        executor.shutdown()

        var time = System.currentTimeMillis() - t
        LogUtils.e("总耗时：${time.toFloat() / 1000}")
        // Let the import take at least 500 ms
        if (time < 500) {
            Thread.sleep(500 - time)
        }
        // Posts the final 100% update with type 2; sendProgress caps its own values below 100.
        doneAll()
        Thread.sleep(300)
        // Carries only the beans whose copy succeeded.
        postEvent(importSucFlow, list)
        return Result.success()
    }

    private fun getPath(name: String): String {
        val realPath = folderBean.realPath
        return File(realPath, name).absolutePath
    }

    /**
     * Lazy so that it reads allCount after doWork has set it.
     */
    private val countDownLatch: CountDownLatch by lazy {
        CountDownLatch(allCount)
    }

    private fun doneAll() {
        postEvent(updateFlow, UpdateBus(100f, 2))
        copyToDiskRequest()
    }

    private fun donePicture() {
        countDownLatch.countDown()
        sendProgress()
    }

    /**
     * index selects this file's slot in allProgress; uploadTime becomes the stored fileTime.
     */
    inner class MyRunnable(private val uploadImgBean: UploadImgBean, val index: Int, private val uploadTime: Long) : Runnable {

        override fun run() {
            // Drops the last extension: "a.b.jpg" gives "a.b". A name with no dot, or one like
            // ".nomedia", leaves an empty string, so the full name is used instead.
            val fileName = try {
                uploadImgBean.fileName.split(".").dropLast(1).joinToString(".").let {
                    it.ifEmpty {
                        uploadImgBean.fileName
                    }
                }
            } catch (e: Exception) {
                uploadImgBean.fileName
            }
            var newFileName = EncodeNameUtils.encode(fileName)
            var path = getPath(newFileName)
            synchronized(usedPaths) {
                // The fallback name adds the task index to the timestamp, so tasks renamed in the
                // same millisecond still differ.
                if (File(path).exists() || !usedPaths.add(path)) {
                    newFileName = EncodeNameUtils.encode(System.currentTimeMillis().toString() + "_" + index)
                    path = getPath(newFileName)
                    usedPaths.add(path)
                }
            }
            val isCopySuc = DocumentsUtils.copy(uploadImgBean.path, path, !isCopy, object : OnProgressListener {
                override fun onProgress(percentage: Int) {
                    allProgress[index] = percentage
                    sendProgress()
                }
            })
            // When moving, the source is removed only after a successful copy, and the media
            // scanner is told about the removed file.
            if (isCopySuc && !isCopy) {
                DocumentsUtils.delete(uploadImgBean.path)
                FileCommonUtils.onNotice(File(uploadImgBean.path))
            }
            // Counts down even on failure; otherwise the latch would never reach zero and doWork
            // would wait forever.
            if (!isCopySuc) {
                donePicture()
                return
            }
            val file = File(uploadImgBean.path)
            val diskPictureBean = getDiskPictureBean(folderBean, path, newFileName, file)
            diskPictureBean.fileTime = uploadTime
            TemporaryTagUtils.addNew(diskPictureBean.realUrl)
            dao.insert2(diskPictureBean)
            saveFolder(folderBean, diskPictureBean)
            // Tasks run in parallel, so the plain ArrayList needs this lock.
            synchronized(list) {
                list.add(diskPictureBean)
            }
            donePicture()
        }
    }

    /**
     * Synchronized on the worker, like sendProgress, because every task updates the same
     * folderBean and its count.
     */
    @Synchronized
    fun saveFolder(folderBean: DiskFolderBean, bean: DiskPictureBean) {
        // Only an empty cover is replaced. An audio file sets iconType 1 but leaves the cover
        // empty, so a later image can still set iconType 0 and the cover.
        if (folderBean.cover.isEmpty()) {
            if (bean.isAudio) {
                folderBean.iconType = 1
            } else {
                folderBean.iconType = 0
                folderBean.cover = bean.coverUrl
            }
        }
        folderBean.count = folderBean.count + 1
        folderDao.update2(folderBean)
    }

    @Synchronized
    fun sendProgress() {
        progress = 0
        for (element in allProgress) {
            progress += element
        }
        // Total percent over the maximum: two files at 50 and 100 give 150 / 200 * 100 = 75.
        var pog = progress.toFloat() / (allProgress.size * 100) * 100
        // Capped so that 100% is sent only by doneAll after every file is done.
        if (pog >= 100) pog = 99.5f
        LogUtils.e("进度$pog")
        postEvent(updateFlow, UpdateBus(pog, 1))
    }


    companion object {
        private val TAG = DiskPictureImportWorker::class.java.simpleName
        private val IS_COPY = "${TAG}_is_copy"
        private val DATA = TAG + "_data"
        private val LIST = TAG + "_list"
        private val KEY = TAG + "_key"

        fun start(
            context: Context,
            folderBean: DiskFolderBean,
            list: List<UploadImgBean>,
            isCopy: Boolean,
        ) {
            // Data only carries the flag and the key suffix. The list and folder are read back in
            // doWork under these keys.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(LIST + key, list)
            CacheTemporarySDK.put(DATA + key, folderBean)
            val build: Data = Data.Builder().putBoolean(IS_COPY, isCopy).putString(KEY, key).build()
            val request: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(DiskPictureImportWorker::class.java).setInputData(build).build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
