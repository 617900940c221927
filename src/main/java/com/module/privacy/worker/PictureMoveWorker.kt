/*
 * Moves a batch of pictures into a target folder on a WorkManager background thread and reports
 * progress through event flows. start() stores the list, the target folder and the current folder
 * in CacheTemporarySDK under a random UUID suffix, and enqueues a one-time request whose input
 * Data carries only that suffix. doWork() reads the three values back and runs one MyRunnable per
 * picture on a fixed thread pool. It then waits on a CountDownLatch sized to the list, so it
 * finishes only after every runnable has counted down. Finally it posts a 100% update and the
 * success count.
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
import com.module.base.utils.CopyUtils
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.bus.MoveSucBus
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.moveSucFlow
import com.module.privacy.utils.TemporaryTagUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

//移动照片到目标目录
class PictureMoveWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        private val TAG = PictureMoveWorker::class.java.simpleName
        private val DATA = TAG + "_data"
        private val CUR_DATA = TAG + "_cur_data"
        private val LIST = TAG + "_list"
        private val KEY = TAG + "_key"

        fun start(
            context: Context,
            folderBean: FolderBean,
            curFolderBean: FolderBean,
            list: List<PictureBean>
        ) {
            // Inputs go through CacheTemporarySDK, so the work Data holds only the key suffix.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(LIST + key, list)
            CacheTemporarySDK.put(DATA + key, folderBean)
            CacheTemporarySDK.put(CUR_DATA + key, curFolderBean)
            val builder = Data.Builder().putString(KEY, key)
            val data = builder.build()
            val oneTimeWorkRequest = OneTimeWorkRequest
                .Builder(PictureMoveWorker::class.java)
                .setInputData(data)
                .build()

            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(oneTimeWorkRequest)
        }
    }


    private lateinit var folderBean: FolderBean
    private lateinit var curFolderBean: FolderBean

    private val dao by lazy {
        PictureDatabase.getInstance().PictureDao()
    }

    private val folderDao by lazy {
        PictureDatabase.getInstance().FolderDao()
    }

    private var allCount = 0

    private val sucCount = AtomicInteger(0)

    /**
     * Created lazily, so allCount must already be set before the first runnable or the await
     * touches it; for an empty list the count is zero and await() returns at once.
     */
    private val countDownLatch by lazy {
        CountDownLatch(allCount)
    }

    private fun donePicture() {
        countDownLatch.countDown()
        // Example: with allCount 4, the second countDown leaves count 2, so num is 2 and progress
        // is 50.0.
        val num = allCount - countDownLatch.count
        val progress = num / allCount.toFloat() * 100
        postEvent(updateFlow, UpdateBus(progress, 1))
    }

    private fun doneAll() {
        postEvent(updateFlow, UpdateBus(100f, 2))
    }

    override fun doWork(): Result {
        var startTime = System.currentTimeMillis()
        // If the key is absent, the lookups fall back to the bare prefixes.
        val key = inputData.getString(KEY) ?: ""
        folderBean = CacheTemporarySDK.getTemporary(DATA + key, FolderBean::class.java)
        curFolderBean = CacheTemporarySDK.getTemporary(CUR_DATA + key, FolderBean::class.java)
        var type = object : TypeToken<List<PictureBean>>() {}.type
        // The runnables mutate the beans of this deep-copied list.
        val list = CopyUtils.deepcopy(
            CacheTemporarySDK.getTemporary(LIST + key, type) as List<PictureBean>?
        ) as List<PictureBean>
        allCount = CollectionUtil.getSize(list)
        val executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2)
        var size = 0
        executor.also {
            val threadPoolExecutor = it as ThreadPoolExecutor
            // A fixed pool queues extra tasks without limit, so this only slows submission: each
            // picture submitted while more than 100 tasks are queued waits 300 ms first.
            list.forEach { picture ->
                size = threadPoolExecutor.queue.size
                // 队列积压过多时稍作等待
                if (size > 100) {
                    try {
                        Thread.sleep(300)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
                threadPoolExecutor.execute(MyRunnable(picture))
            }
        }
        try {
            // Blocks until the failure path and the success path of each runnable have counted
            // down a total of allCount times.
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        executor.shutdown()
        var useTime = System.currentTimeMillis() - startTime
        LogUtils.e("总耗时：" + useTime.toFloat() / 1000)
        // Pads the run to at least 500 ms before the final progress event.
        if (useTime < 500) {
            Thread.sleep(500 - useTime)
        }
        doneAll()
        // Leaves a 300 ms gap between the 100% update and the success event.
        Thread.sleep(300)
        postEvent(moveSucFlow, MoveSucBus(sucCount.get(), "移动成功"))
        return Result.success()
    }

    inner class MyRunnable(private var bean: PictureBean) : Runnable {
        override fun run() {
            bean.folderPath = curFolderBean.realPath
            val srcFolderPath = folderBean.realPath
            val srcPath = bean.realUrl
            val srcName = File(srcPath).name
            // Destination is the target folder's realPath joined with the source file name.
            val srcNewPath = File(srcFolderPath, srcName).absolutePath
            // A failed move still counts down the latch but skips the database updates and
            // sucCount.
            if (FileCommonUtils.moveFile(bean.realUrl, srcNewPath).not()) {
                donePicture()
                return
            }
            // Reads the old folder id before it is overwritten so that folder's count can be
            // reduced; a null id becomes 0.
            val folderId = bean.folderId?.toLong() ?: 0L
            bean.folderId = folderBean.id.toString()
            bean.folderPath = folderBean.realPath
            // 标记临时变量
            TemporaryTagUtils.addMove(bean.realUrl)
            TemporaryTagUtils.addMove(folderBean.realPath)
            //刷新数据
            dao.update2(bean)
            // The target folder's count rises by one and the original folder's falls by one for
            // each moved picture.
            folderDao.incrementCount2(folderBean.id, 1)
            //原目录
            folderDao.incrementCount2(folderId, -1)
            // Atomic because runnables on several pool threads increment it at once.
            sucCount.incrementAndGet()
            donePicture()
        }
    }
}
