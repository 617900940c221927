/*
 * Imports picked media into a private folder in the background. start parks the folder bean and
 * media list in a temporary cache under a random key and enqueues the worker, which reads them
 * back by that key. doWork hands one runnable per item to a fixed thread pool. Each runnable
 * copies or moves its file, inserts a picture record, updates the shared folder and counts down a
 * shared latch. Progress events go out as items finish; once the latch reaches zero, a completion
 * event and then the imported beans are posted.
 */
package com.module.privacy.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.common.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.module.app.bus.UpdateBus
import com.module.app.ext.updateFlow
import com.module.app.utils.EncodeNameUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.CopyUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.dao.FolderDao
import com.module.privacy.dao.PictureDao
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.getPictureBean
import com.module.privacy.ext.importSucFlow
import com.module.privacy.utils.TemporaryTagUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

class PictureImportWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private var allCount: Int = 0

    /**
     * Lazy so the latch is built on first use, after doWork has set allCount. With an empty list
     * the count is 0 and await returns at once.
     */
    private val countDownLatch by lazy { CountDownLatch(allCount) }
    private val dao: PictureDao by lazy { PictureDatabase.getInstance().PictureDao() }
    private lateinit var folderBean: FolderBean
    private val folderDao: FolderDao by lazy { PictureDatabase.getInstance().FolderDao() }
    private var isCopy: Boolean = false

    /**
     * Filled from pool threads under its own lock, so its order follows completion, not input
     * order.
     */
    private val list: MutableList<PictureBean> = mutableListOf()

    private fun doneAll() {
        updateFlow.postEvent(UpdateBus(100f, 2))
    }

    /**
     * Called once per item, on success or failure, so the latch always drains. With 4 items, after
     * the second count-down the latch holds 2, and (4 - 2) / 4 * 100 = 50.
     */
    private fun donePicture() {
        countDownLatch.countDown()
        updateFlow.postEvent(
            UpdateBus((((allCount - countDownLatch.count) / allCount.toFloat()) * 100), 1)
        )
    }

    private fun getPath(name: String): String {
        return File(folderBean.realPath, name).absolutePath
    }

    override fun doWork(): Result {
        val starTime = System.currentTimeMillis()
        isCopy = inputData.getBoolean(IS_COPY, false)
        // A copy: the caller's bean is the screen's own, which adds the imported items itself.
        folderBean = CopyUtils.deepcopy(CacheTemporarySDK.getTemporary(DATA + (inputData.getString(KEY) ?: ""), FolderBean::class.java)) as FolderBean
        val newList =
            CacheTemporarySDK.getTemporary(LIST + (inputData.getString(KEY) ?: ""), object : TypeToken<List<LocalMedia>>() {}.type) as List<LocalMedia>
        allCount = (CollectionUtil.getSize(newList))
        val currentTimeMillis = System.currentTimeMillis()
        val executorService =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2) as ThreadPoolExecutor
        var index = 0
        newList.forEach {
            val localIndex = index++
            // 队列积压过多时稍作等待
            if (executorService.queue.size > 100) {
                try {
                    Thread.sleep(300L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // Each upload time is the shared start time plus the item's index, giving every item a
            // distinct time in input order.
            executorService.execute(MyRunnable(it, localIndex, currentTimeMillis + localIndex))
        }
        executorService.shutdown()
        try {
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        val totalTime = System.currentTimeMillis() - starTime
        LogUtils.e("总耗时：" + totalTime.toFloat() / 1000)
        // Pads short imports to at least half a second before the final event, then pauses 300 ms
        // more before posting the imported list.
        if (totalTime < 500) {
            Thread.sleep(500 - totalTime)
        }
        doneAll()
        Thread.sleep(300L)
        importSucFlow.postEvent(list)
        return Result.success()
    }

    inner class MyRunnable(
        private val localMedia: LocalMedia, private val index: Int, private val uploadTime: Long
    ) : Runnable {
        override fun run() {
            // Strips the last extension, so "a.b.jpg" gives "a.b". For "photo" or ".hidden" the
            // result is empty, and the full file name is kept.
            val name: String = try {
                val split = localMedia.fileName.split(".")
                val subList = split.dropLast(1)
                val joinToString = subList.joinToString(".")
                if (joinToString.isEmpty()) localMedia.fileName else joinToString
            } catch (e: Exception) {
                localMedia.fileName
            }
            var encode = EncodeNameUtils.encode(name)
            var path = getPath(encode)
            // On a name clash, the name falls back to the current time plus the item index, which
            // differs between items submitted together.
            if (File(path).exists()) {
                encode =
                    EncodeNameUtils.encode("${System.currentTimeMillis()}" + "_" + (index))
                path = getPath(encode)
            }
            val resultSuc = if (isCopy) {
                FileCommonUtils.copyFile(localMedia.realPath, path)
            } else {
                val mResult = FileCommonUtils.moveFile(localMedia.realPath, path)
                // The source path is noticed after a move whether or not the move succeeded.
                FileCommonUtils.onNotice(File(localMedia.realPath))
                mResult
            }
            if (!resultSuc) {
                donePicture()
                return
            }
            // Only successful transfers reach here, so the folder count and the posted list cover
            // only files that landed.
            val bean = folderBean.getPictureBean(path, encode, File(localMedia.realPath))
            bean.fileTime = uploadTime
            TemporaryTagUtils.addNew(bean.realUrl)
            dao.insert2(bean)
            saveFolder(folderBean, bean)
            synchronized(list) { list.add(bean) }
            donePicture()
        }
    }

    /**
     * Synchronized on the worker because every runnable shares one folderBean. The cover is set
     * only while it is empty, and only from a non-audio item. An audio item sets iconType 1 but
     * leaves the cover empty, so a later picture can still supply it.
     */
    @Synchronized
    fun saveFolder(folderBean: FolderBean, bean: PictureBean) {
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

    companion object {
        private val TAG = PictureImportWorker::class.java.simpleName
        private val IS_COPY = "${TAG}_is_copy"
        private val DATA = "${TAG}_data"
        private val LIST = "${TAG}_list"
        private val KEY = "${TAG}_key"

        /**
         * 使用临时缓存传递数据
         */
        fun start(
            context: Context,
            folderBean: FolderBean,
            list: List<LocalMedia>,
            mIsCopy: Boolean
        ) {
            // A fresh key per call keeps concurrent imports from reading each other's cached data.
            // Only the flag and the key travel in Data.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(
                LIST + key, list
            )
            CacheTemporarySDK.put(
                DATA + key, folderBean
            )
            val data = Data.Builder().putBoolean(IS_COPY, mIsCopy).putString(KEY, key).build()
            val importWorker = OneTimeWorkRequest.Builder(PictureImportWorker::class.java)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(importWorker)
        }
    }
}
