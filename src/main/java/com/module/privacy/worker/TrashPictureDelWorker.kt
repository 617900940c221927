/*
 * Deletes a batch of trashed pictures in the background and reports progress as it goes. start
 * stores the picture list and the folder in CacheTemporarySDK under a random key and enqueues a
 * one-time request. doWork reads them back, runs one deletion task per picture on a thread pool
 * and waits on a latch sized to the list. Each task counts the latch down and posts a progress
 * event. allCount must be set before the lazy latch is first read, because the latch takes its
 * count at creation.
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
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.dao.PictureInAppDatabase
import com.module.privacy.ext.trashDelSucFlow
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

open class TrashPictureDelWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    companion object {
        val TAG = TrashPictureDelWorker::class.java.simpleName
        val DATA = "${TAG}_data"
        val LIST = "${TAG}_list"
        private val KEY = "${TAG}_key"
        /**
         * A null or empty list returns without enqueuing any work.
         */
        fun start(context: Context, folderInAppBean: FolderInAppBean, list: List<TrashPictureBean>?) {
            if (list.isNullOrEmpty()) {
                return
            }
            // The list and folder go through CacheTemporarySDK, not the input data, which holds
            // only the key suffix; doWork reads them back under the same keys.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(LIST + key, list)
            CacheTemporarySDK.put(DATA + key, folderInAppBean)
            val inputData = Data.Builder().putString(KEY, key).build()
            val request = OneTimeWorkRequest.Builder(TrashPictureDelWorker::class.java)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    private val dao by lazy { PictureInAppDatabase.getInstance().TrashPictureDao() }
    private val trashDao by lazy { PictureInAppDatabase.getInstance().FolderInAppDao() }
    /**
     * This reads the folder back under the same key as the list; it is used only to lower that
     * folder's picture count.
     */
    private val folderInAppBean: FolderInAppBean by lazy { CacheTemporarySDK.getTemporary(DATA + (inputData.getString(KEY) ?: ""), FolderInAppBean::class.java) }
    private var allCount = 0
    /**
     * This stays uncreated until the first countDown or await, by which time doWork has set
     * allCount to the list size.
     */
    private val countDownLatch: CountDownLatch by lazy { CountDownLatch(allCount) }

    private fun doneAll() {
        // The final event carries 100 with type 2, while per-picture events use type 1.
        postEvent(updateFlow, UpdateBus(100f, 2))
    }

    override fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        val listType = (object : TypeToken<List<TrashPictureBean>>() {}).type
        val list: List<TrashPictureBean> = CacheTemporarySDK.getTemporary(LIST + (inputData.getString(KEY) ?: ""), listType)
        allCount = CollectionUtil.getSize(list)
        // The pool gets twice the core count, for example 8 threads on 4 cores.
        val executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2)
        val executor = executorService as ThreadPoolExecutor
        for (item in list) {
            // Back off briefly when too many deletions are already queued
            if (executor.queue.size > 100) {
                // The sleep happens at most once per item, so the queue can still grow past 100.
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            executor.execute(MyRunnable(item))
        }
        try {
            // This returns once every task has called donePicture, whether its deletion succeeded
            // or not.
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        executorService.shutdown()
        val costTime = (System.currentTimeMillis() - startTime)
        LogUtils.e("总耗时：" + costTime.toFloat() / 1000)
        // This keeps the run at least 500 ms long; for example, 120 ms of work sleeps 380 ms.
        if (costTime < 500) {
            Thread.sleep(500 - costTime)
        }
        doneAll()
        Thread.sleep(300)
        postEvent(trashDelSucFlow, true)
        return Result.success()
    }

    inner class MyRunnable(private val bean: TrashPictureBean) : Runnable {
        override fun run() {
            // If the files fail to delete, the task still counts as done, but the database row and
            // the folder count stay unchanged.
            if (!FileCommonUtils.deleteFolder(bean.realUrl)) {
                donePicture()
                return
            }
            dao.delete2(bean)
            // The folder count drops by one for each picture whose files were deleted.
            trashDao.incrementCount2(folderInAppBean.id, -1)
            donePicture()
        }
    }

    fun donePicture() {
        countDownLatch.countDown()
        // Progress is finished over total, times 100; for example, 10 pictures with a latch count
        // of 7 gives 30.
        postEvent(updateFlow, UpdateBus((allCount - countDownLatch.count).toFloat() / allCount * 100, 1))
    }
}
