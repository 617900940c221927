/*
 * Copies or moves a batch of pictures to a target directory in the background through WorkManager.
 * start puts the list and folder into a temporary cache under a random key and passes that key,
 * the path and the flags as input data. doWork reads them back, submits one MyRunnable per picture
 * to a fixed thread pool and waits on a latch sized to the list. Each runnable ends with exactly
 * one donePicture call, which counts successes, counts down the latch and posts progress. When all
 * are done, doWork posts a final progress event and then a success event; subclasses extend
 * donePicture.
 */
package com.module.privacy.worker

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.common.reflect.TypeToken
import com.module.app.ext.updateFlow
import com.module.app.bus.UpdateBus
import com.module.app.utils.file.FileOperateUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.bus.ExportSucBus
import com.module.privacy.dao.FolderDao
import com.module.privacy.dao.PictureDao
import com.module.privacy.dao.PictureDatabase
import com.module.privacy.ext.exportSucFlow

import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

/**
 * 导出任务
 */
open class PictureExportWorker(
    context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {

        /**
         * Every input and cache key below is prefixed with this simple class name.
         */
        val TAG = PictureExportWorker::class.java.simpleName

        /**
         * 判断是否是导出到老路径
         */
        val IS_OLD_PATH = "${TAG}_is_old_path"

        /**
         * 判断是不是复制
         */
        val IS_COPY = "${TAG}_is_copy"
        val DATA = "${TAG}_data"
        val STR = "${TAG}_str"
        val PATH = "${TAG}_recoveryPath"
        val LIST = "${TAG}_list"
        val KEY = "${TAG}_key"


        /**
         * 导出
         */
        fun start(
            context: Context,
            folderBean: FolderBean?,
            list: List<PictureBaseBean>?,
            recoveryPath: String?,
            isOldPath: Boolean,
            isCopy: Boolean,
            typeStr: String,
        ) {
            if (list.isNullOrEmpty()) {
                return
            }
            if (recoveryPath.isNullOrEmpty()) {
                ToastUtils.showShort("路径不能空")
                return
            }
            val key = UUID.randomUUID().toString()
            // The list and folder stay in the cache, and only the key travels in the work input.
            CacheTemporarySDK.put(LIST + key, list)
            CacheTemporarySDK.put(DATA + key, folderBean)
            val data = Data.Builder().putString(KEY, key).putString(PATH, recoveryPath).putBoolean(IS_OLD_PATH, isOldPath)
                .putBoolean(IS_COPY, isCopy).putString(STR, typeStr).build()
            val oneTimeWorkRequest =
                OneTimeWorkRequest.Builder(PictureExportWorker::class.java).setInputData(data).build()
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest)
        }
    }

    private var isCopy = false

    //是否是导出到老路径
    private var isOldPath = false
    private var typeStr = ""
    /**
     * Lazy, so the count is fixed at first access, which must come after allCount is assigned in
     * doWork.
     */
    private val countDownLatch: CountDownLatch by lazy { CountDownLatch(allCount) }

    private lateinit var recoveryPath: String
    private var allCount: Int = 0
    // Pictures that really reached the target; failures are left out of the success event.
    private val sucCount = AtomicInteger()
    private var folderBean: FolderBean? = null

    /**
     * 图片相关
     */
    private val dao: PictureDao by lazy { PictureDatabase.getInstance().PictureDao() }
    private val folderDao: FolderDao by lazy { PictureDatabase.getInstance().FolderDao() }

    override fun doWork(): Result {
        //获取时间
        val startTime = System.currentTimeMillis()


        isCopy = inputData.getBoolean(IS_COPY, false)
        isOldPath = inputData.getBoolean(IS_OLD_PATH, false)
        // A missing string becomes the text "null" rather than failing.
        typeStr = inputData.getString(STR).toString()
        recoveryPath = inputData.getString(PATH).toString()
        // Without a key, the lookup uses the bare prefix.
        folderBean = CacheTemporarySDK.getTemporary(DATA + (inputData.getString(KEY) ?: ""), FolderBean::class.java)
        val original = CacheTemporarySDK.getTemporary(
            LIST + (inputData.getString(KEY) ?: ""), object : TypeToken<List<PictureBean?>?>() {}.type
        ) as List<PictureBean>
        // Sets the latch size before any runnable or the await touches it; an empty list gives 0,
        // so await returns at once.
        allCount = CollectionUtil.getSize(original)
        // Twice the processor count, e.g. 4 cores give 8 threads.
        val threadPoolExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2)
            as ThreadPoolExecutor
        // Incremented before use, so each runnable gets a zero-based index.
        var index = 0
        original.forEach {
            index++
            //如果队列中的任务超过 100，休眠300ms
            if (threadPoolExecutor.queue.size > 100) {
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            threadPoolExecutor.execute(MyRunnable(it, index - 1))
        }

        try {
            // Returns when every runnable has called donePicture.
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // Called after the latch opens, so all submitted tasks have finished their donePicture
        // call.
        threadPoolExecutor.shutdown()


        val time = System.currentTimeMillis() - startTime
        LogUtils.e("总耗时：${time.toFloat() / 1000}")
        // A run of 120 ms sleeps another 380 ms.
        if (time < 500) {
            //总耗时至少 500ms
            Thread.sleep(500 - time)
        }
        // The 100% progress event (type 2) is posted 300 ms before the success event carrying
        // isCopy, the count of pictures that succeeded and the label.
        doneAll()
        Thread.sleep(300)
        exportSucFlow.postEvent(ExportSucBus(isCopy, sucCount.get(), "${typeStr}成功"))
        return Result.success()
    }

    /**
     * Runs on a pool thread, once per picture; a null bean marks a failure, which counts down the
     * latch but not the success count.
     */
    open fun donePicture(bean: PictureBean?) {
        if (bean != null) sucCount.incrementAndGet()
        countDownLatch.countDown()
        updateFlow.postEvent(
            UpdateBus(
                (allCount - countDownLatch.count) / allCount.toFloat() * 100, 1
            )
        )
    }

    open fun startPicture(index: Int, bean: PictureBean) {

    }

    private fun doneAll() {
        // Type 2 marks completion, while type 1 is the per-picture progress.
        updateFlow.postEvent(UpdateBus(100.0f, 2))
    }

    inner class MyRunnable(val bean: PictureBean, val index: Int) : Runnable {
        override fun run() {
            // The picture's old parent directory is used only when old-path export is on and that
            // directory is known; otherwise the shared target path is used.
            val outPath = if (isOldPath && !bean.oldParentPath.isNullOrEmpty()) {
                bean.oldParentPath ?: ""
            } else {
                recoveryPath
            }
            val name = FileOperateUtils.recoveryFile2(
                bean.realUrl, outPath, bean.name, bean.mimeType, isCopy
            )
            // An empty returned name means the file was not placed.
            if (name.isEmpty()) {
                donePicture(null)
            } else {
                // Updated before donePicture so subclasses see the name the file got at the
                // target.
                bean.name = name
                FileCommonUtils.onNotice(File(outPath))
                // Database records change only for moves with a known folder: the picture row is
                // removed and the folder count drops by one; copies leave the source records
                // untouched.
                if (!isCopy && folderBean != null) {
                    //1.删除数据库中的数据
                    dao.delete2(bean)
                    //2.修改文件夹数据
                    folderDao.incrementCount2(folderBean?.id ?: 0, -1)
                }
                donePicture(bean)
            }
        }

    }
}
