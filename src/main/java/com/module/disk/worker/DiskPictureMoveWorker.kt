/*
 * Moves a batch of pictures into a target folder on a background WorkManager job, updates each
 * picture's database row and both folders' counts, and reports combined progress. start stores the
 * folders and list in a temporary cache under a random key and enqueues a request that carries
 * only that key. doWork reads them back and submits one MyRunnable per picture to a thread pool.
 * Each runnable writes its percentage into allProgress and counts down the shared latch once.
 * doWork waits on the latch, then posts the completion and success events.
 */
package com.module.disk.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.common.reflect.TypeToken
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.CopyUtils
import com.module.base.utils.LogUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.utils.documents.DocumentsUtils
import com.module.disk.utils.stream.OnProgressListener
import com.module.frame.ext.postEvent
import com.module.privacy.bus.MoveSucBus
import com.module.privacy.ext.moveSucFlow
import com.module.privacy.utils.TemporaryTagUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

class DiskPictureMoveWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    companion object {
        private val TAG = DiskPictureMoveWorker::class.java.simpleName
        private val DATA = TAG + "_data"
        private val CUR_DATA = TAG + "_cur_data"
        private val LIST = TAG + "_list"
        private val KEY = TAG + "_key"
        fun start(
            context: Context,
            folderBean: DiskFolderBean,
            curFolderBean: DiskFolderBean,
            list: List<DiskPictureBean>
        ) {
            // The worker's input Data holds only a key suffix. The lists and folders are passed
            // through this cache and read back in doWork.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(LIST + key, list)
            CacheTemporarySDK.put(DATA + key, folderBean)
            CacheTemporarySDK.put(CUR_DATA + key, curFolderBean)
            val data = Data.Builder()
                .putString(KEY, key)
                .build()
            val request = OneTimeWorkRequest.Builder(DiskPictureMoveWorker::class.java)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(request)

        }
    }

    private lateinit var folderBean: DiskFolderBean
    private lateinit var curFolderBean: DiskFolderBean
    private var progress = 0
    private var allCount: Int = 0
    private val sucCount = AtomicInteger(0)
    lateinit var allProgress: IntArray
    /**
     * The latch is sized from allCount on first access, so allCount must be set before any
     * runnable runs or await is called. With an empty list the count is zero and await returns at
     * once.
     */
    private val countDownLatch by lazy { CountDownLatch(allCount) }
    private val dao by lazy { DiskPictureDatabase.getInstance().PictureDao() }
    private val folderDao by lazy { DiskPictureDatabase.getInstance().FolderDao() }

    /**
     * index is this picture's slot in allProgress, so concurrent runnables never write to the same
     * element.
     */
    inner class MyRunnable(private val bean: DiskPictureBean, val index: Int) : Runnable {
        override fun run() {
            bean.folderPath = curFolderBean.realPath
            // The destination keeps the source file name inside the target folder. For example,
            // realUrl "/a/b/x.jpg" and realPath "/c" give "/c/x.jpg".
            var desPath =
                File(folderBean.realPath, File(bean.realUrl).name).absolutePath

            val isSuc = DocumentsUtils.move(bean.realUrl, desPath, false, object :
                OnProgressListener {
                override fun onProgress(percentage: Int) {
                    allProgress[index] = percentage
                    sendProgress()
                }
            })
            if (!isSuc) {
                donePicture()
                return
            }
            val folderId = bean.folderId?.toLong() ?: 0L
            bean.folderId = folderBean.id.toString()
            bean.folderPath = folderBean.realPath
            TemporaryTagUtils.addMove(bean.realUrl)
            TemporaryTagUtils.addMove(folderBean.realPath)
            dao.update2(bean)
            // The target folder gains one and the source folder loses one, so the total count is
            // unchanged.
            folderDao.incrementCount2(folderBean.id, 1)
            folderDao.incrementCount2(folderId, -1)
            sucCount.incrementAndGet()
            donePicture()
        }
    }

    private fun doneAll() {
        updateFlow.postEvent(UpdateBus(100f, 2))
        copyToDiskRequest()
    }

    /**
     * Each runnable reaches this exactly once, on either the failure or the success path. That is
     * what lets the latch in doWork reach zero.
     */
    private fun donePicture() {
        countDownLatch.countDown()
        sendProgress()
    }

    override fun doWork(): Result {
        var current = System.currentTimeMillis()
        val key = inputData.getString(KEY) ?: ""
        folderBean = CacheTemporarySDK.getTemporary(DATA + key, DiskFolderBean::class.java)
        curFolderBean = CacheTemporarySDK.getTemporary(CUR_DATA + key, DiskFolderBean::class.java)
        val list = CopyUtils.deepcopy(
            CacheTemporarySDK.getTemporary(
                LIST + key,
                object : TypeToken<List<DiskPictureBean>>() {}.type
            ) as List<DiskPictureBean>
        )
        allProgress = IntArray(CollectionUtil.getSize(list))
        allCount = CollectionUtil.getSize(list)
        // The pool has twice as many threads as available processors.
        val executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2)
        val threadPool = executor as ThreadPoolExecutor
        list.forEachIndexed { index, picturePrivacyBean ->
            // Slow down submission while the work queue is backed up
            if (threadPool.queue.size > 100) {
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            threadPool.execute(MyRunnable(picturePrivacyBean, index))
        }
        // shutdown does not block. Already-queued tasks still run, and completion is detected
        // through the latch instead.
        executor.shutdown()
        try {
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            Thread.currentThread().interrupt()
            return Result.failure()
        }
        var sub = System.currentTimeMillis() - current
        LogUtils.e("总耗时：" + (sub.toFloat() / 1000))
        // The job takes at least 500 ms in total. If the moves took 120 ms, the thread sleeps a
        // further 380 ms.
        if (sub < 500) {
            Thread.sleep(500 - sub)
        }
        doneAll()
        Thread.sleep(300)
        // sucCount counts only the moves that succeeded, so failed pictures are excluded from the
        // reported number.
        moveSucFlow.postEvent(MoveSucBus(sucCount.get(), "移动成功"))
        return Result.success()
    }

    /**
     * Synchronized because pool threads call this concurrently and progress is a shared field that
     * is reset and summed here.
     */
    @Synchronized
    fun sendProgress() {
        progress = 0
        allProgress.forEach {
            progress += it
        }
        // This is the average percentage across all pictures. For example, slots of 100, 50 and 0
        // give 150 / 300 * 100 = 50.
        var schedule: Float = (progress.toFloat() / (allProgress.size * 100)) * 100
        // The value is capped below 100 so that only doneAll posts the full 100, with type 2.
        if (schedule >= 100) {
            schedule = 99.5f
        }
        LogUtils.e("进度$schedule")
        updateFlow.postEvent(UpdateBus(schedule, 1))
    }


}
