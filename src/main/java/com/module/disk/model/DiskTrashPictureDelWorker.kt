/*
 * Deletes a batch of trashed pictures in the background through WorkManager. start caches the
 * picture list and target folder under one random key and enqueues a request whose input holds
 * only that key. doWork reads both back, hands each picture to a thread pool and blocks on a latch
 * sized to the list. Each task deletes the file, and only if that succeeds removes the database
 * row and decrements the folder's count; either way it counts the latch down and posts progress.
 * Once the latch reaches zero, a final progress event and a success event are posted.
 */
package com.module.disk.model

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
import com.module.base.utils.LogUtils
import com.module.disk.dao.DiskPictureInAppDatabase
import com.module.disk.utils.documents.DocumentsUtils
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.ext.trashDelSucFlow
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

open class DiskTrashPictureDelWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    companion object {
        val DATA: String = DiskTrashPictureDelWorker::class.java.simpleName + "data"
        val LIST: String = DiskTrashPictureDelWorker::class.java.simpleName + "_list"
        /**
         * Name of the Data entry holding the UUID suffix shared by the LIST and DATA cache keys.
         */
        private val KEY: String = DiskTrashPictureDelWorker::class.java.simpleName + "_key"

        fun start(context: Context, folderInAppBean: FolderInAppBean, tasks: List<TrashPictureBean>?) {
            // A null or empty list enqueues no work at all.
            if (tasks == null || tasks.isEmpty()) {
                return
            }
            // The picture list and folder go through this cache, not the work request, so the
            // input Data holds only the key suffix.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(LIST + key, tasks)
            CacheTemporarySDK.put(DATA + key, folderInAppBean)

            val data = Data.Builder().putString(KEY, key).build()
            val myImporterWorkRequest = OneTimeWorkRequest.Builder(DiskTrashPictureDelWorker::class.java)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context)
                .enqueue(myImporterWorkRequest)
        }
    }

    private var allCount = 0

    /**
     * Lazy so the latch is built after doWork sets allCount; touching it earlier would create a
     * latch of zero.
     */
    private val countDownLatch by lazy {
        CountDownLatch(allCount)
    }

    private val dao by lazy {
        DiskPictureInAppDatabase.getInstance().TrashPictureDao()
    }

    private val trashDao by lazy {
        DiskPictureInAppDatabase.getInstance().FolderInAppDao()
    }

    /**
     * First read from a pool thread inside MyRunnable; its id picks the folder whose count is
     * decremented.
     */
    private val folderInAppBean by lazy {
        CacheTemporarySDK.getTemporary(DATA + (inputData.getString(KEY) ?: ""), FolderInAppBean::class.java)
    }

    override fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        val allData = CacheTemporarySDK.getTemporary(
            LIST + (inputData.getString(KEY) ?: ""),
            object : TypeToken<List<TrashPictureBean>>() {}.type
        ) as List<TrashPictureBean>
        allCount = CollectionUtil.getSize(allData)
        // Twice the core count, e.g. 8 cores give 16 threads.
        val executor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2) as ThreadPoolExecutor
        for (trash in allData) {
            // Back off briefly when too many tasks are waiting in the queue
            if (executor.queue.size > 100) {
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            executor.execute(MyRunnable(trash))
        }
        // Queued tasks still run after shutdown; the await below returns once every task has
        // called donePicture.
        executor.shutdown()
        try {
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            Thread.currentThread().interrupt()
            return Result.failure()
        }
        val costTime = System.currentTimeMillis() - startTime
        LogUtils.e("总耗时：" + costTime / 1000f)
        // Pads the run to at least 500 ms, e.g. a 200 ms run sleeps another 300 ms.
        if (costTime < 500) {
            Thread.sleep(500 - costTime)
        }
        doneAll()
        Thread.sleep(300)
        postEvent(trashDelSucFlow, true)
        return Result.success()
    }

    private fun doneAll() {
        // Posts 100 with a second argument of 2, while per-picture updates use 1.
        postEvent(updateFlow, UpdateBus(100f, 2))
    }

    inner class MyRunnable(private var bean: TrashPictureBean) : Runnable {
        override fun run() {
            val isDelete = DocumentsUtils.delete(bean.realUrl)
            // A failed file delete still counts down, so the latch always reaches zero.
            if (!isDelete) {
                donePicture()
                return
            }
            dao.delete2(bean)
            trashDao.incrementCount2(folderInAppBean.id, -1)
            donePicture()
        }
    }

    fun donePicture() {
        countDownLatch.countDown()
        val remainingCount = countDownLatch.count
        val processedCount = allCount - remainingCount
        // With 4 pictures, after the second countDown the count is 2, so 2 are processed and
        // progress is 50.
        val progress = processedCount.toFloat() / allCount * 100
        postEvent(updateFlow, UpdateBus(progress, 1))
    }


}
