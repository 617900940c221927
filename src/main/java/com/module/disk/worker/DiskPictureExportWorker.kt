/*
 * Copies or moves a batch of cloud-disk pictures to a target folder on a thread pool and reports
 * combined progress. The companion start caches the list and folder under a random key and
 * enqueues the worker with only that key, the path and the flags as input. doWork reads them back,
 * runs one MyRunnable per picture and blocks on a latch sized to the list. Each runnable calls
 * donePicture exactly once, whether it succeeded or not; that call counts the latch down and posts
 * progress, and subclasses override it to add work per picture. When all pictures finish, doneAll
 * posts the final progress and, for moves, calls copyToDiskRequest.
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
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.utils.DocFileUtils
import com.module.disk.utils.stream.OnProgressListener
import com.module.frame.ext.postEvent
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bus.ExportSucBus
import com.module.privacy.ext.exportSucFlow

import java.io.File
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

/**
 * 云盘
 * 恢复，复制
 */
open class DiskPictureExportWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Posts type 2 with 100, which marks completion; the type 1 updates from sendProgress stop at
     * 99.5.
     */
    private fun doneAll() {
        //发送进度
        postEvent(updateFlow, UpdateBus(100f, 2))
        if (!isCopy) {
            //恢复操作后通知
            copyToDiskRequest()
        }
    }

    private var isCopy = false
    private var isOldPath = false
    private var typeStr = ""
    private lateinit var recoveryPath: String
    private var folderBean: DiskFolderBean? = null

    override fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        isCopy = inputData.getBoolean(IS_COPY, false)
        isOldPath = inputData.getBoolean(IS_OLD_PATH, false)
        typeStr = "${inputData.getString(STR)}"
        recoveryPath = "${inputData.getString(PATH)}"
        folderBean =
            CacheTemporarySDK.getTemporary(DATA + (inputData.getString(KEY) ?: ""), DiskFolderBean::class.java)
        val type: Type = object : TypeToken<List<DiskPictureBean?>?>() {}.type
        val list: List<DiskPictureBean> =
            CacheTemporarySDK.getTemporary(LIST + (inputData.getString(KEY) ?: ""), type) as List<DiskPictureBean>
        // One slot per picture, holding the last percentage that picture reported, from 0 to 100.
        allProgress = IntArray(CollectionUtil.getSize(list))
        allCount = CollectionUtil.getSize(list)
        // Twice the core count, e.g. 16 threads on an 8-core device.
        val i1 = Runtime.getRuntime().availableProcessors() * 2
        val executor = Executors.newFixedThreadPool(i1) as ThreadPoolExecutor
        list.forEachIndexed { index, bean ->
            if (executor.queue.size > 100) {
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            executor.execute(
                MyRunnable(
                    bean,
                    index
                )
            )
        }
        try {
            // The latch is created lazily on first access, which always comes after allCount is
            // set, so its count equals the list size and this returns once every picture has
            // called donePicture.
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        executor.shutdown()
        val i2 = System.currentTimeMillis() - startTime
        val f = i2.toFloat() / 1000
        LogUtils.e("总耗时：$f")
        // Keeps the whole run at least 500 ms long; e.g. a 120 ms run sleeps 380 ms before
        // reporting.
        if (i2 < 500) {
            Thread.sleep(500 - i2)
        }
        doneAll()
        // Pauses 300 ms between the final progress event and the success event.
        Thread.sleep(300)
        // The message is typeStr followed by 成功, and allCount is the full list size, which
        // includes any files that failed.
        postEvent(exportSucFlow, ExportSucBus(isCopy, allCount, "$typeStr" + "成功"))
        return Result.success()
    }

    open fun donePicture(bean: DiskPictureBean?) {
        countDownLatch.countDown()
        sendProgress()
    }

    open fun startPicture(index: Int, bean: DiskPictureBean) {}

    private var allCount = 0

    private var progress = 0
    private lateinit var allProgress: IntArray
    /**
     * Synchronized because every worker thread calls it, both from its progress listener and
     * through donePicture; each call rebuilds the sum from allProgress rather than keeping a
     * running total.
     */
    @Synchronized
    fun sendProgress() {
        progress = 0
        for (i in allProgress.indices) {
            progress += allProgress[i]
        }
        // Average percentage across pictures: with 4 pictures at 100, 100, 50 and 0, the sum of
        // 250 over 400 gives 62.5.
        var a = progress.toFloat() / (allProgress.size * 100) * 100
        //未全部完成前最多显示99.5
        if (a >= 100) {
            a = 99.5f
        }
        LogUtils.e("进度$a")
        //发送进度
        postEvent(updateFlow, UpdateBus(a, 1))
    }

    private val countDownLatch by lazy {
        CountDownLatch(allCount)
    }
    private val dao by lazy {
        DiskPictureDatabase.getInstance().PictureDao()
    }
    private val folderDao by lazy {
        DiskPictureDatabase.getInstance().FolderDao()
    }

    /**
     * Moves or copies one picture and reports through donePicture; index selects the picture's
     * slot in allProgress.
     */
    inner class MyRunnable(private var bean: DiskPictureBean, val index: Int) :
        Runnable {
        override fun run() {
            //也许上一次中途终止 部分完成 oldParentPath替换成原始路径
            var parentPath = recoveryPath
            // With isOldPath set, a picture's own oldParentPath replaces the shared target when it
            // has one; otherwise recoveryPath is kept.
            if (isOldPath) {
                if (bean.oldParentPath.isNullOrEmpty()) {
                    //这里处理旧版本数据 没有oldParentPath 原始路径
                } else {
                    parentPath = bean.oldParentPath ?: ""
                }
            }
            //realUrl  private数据库需要用realUrl
            var afterFileName = DocFileUtils.recoveryFile2(
                bean.realUrl,
                bean.getUri(),
                parentPath,
                bean.name,
                bean.mimeType,
                isCopy,
                object : OnProgressListener {
                    override fun onProgress(percentage: Int) {
                        allProgress[index] = percentage
                        sendProgress()
                    }
                }
            )
            // An empty name from recoveryFile2 counts as a failure: the latch still counts down,
            // but with a null bean, which DiskPictureDelWorker ignores.
            if (afterFileName.isEmpty()) {
                donePicture(null)
                return
            }
            bean.name = afterFileName
            //直接通知刷新
            FileCommonUtils.onNotice(File(parentPath))
            // Only a move with a source folder removes the picture's row from the disk database
            // and lowers that folder's count by one; copies, and moves without a folder, leave
            // both unchanged.
            if (!isCopy) {
                //移动 才会删除原始文件
                if (folderBean != null) {
                    //复制 不更新原始
                    dao.delete2(bean)
                    //全部恢复 包括根目录 不更新
                    folderDao.incrementCount2(folderBean?.id ?: 0, -1)
                }
            }
            donePicture(bean)
        }
    }

    companion object {
        /**
         * Keys for the worker input data; DATA and LIST also serve as prefixes for the cache
         * entries, joined with the random key.
         */
        val TAG = DiskPictureExportWorker::class.java.simpleName
        val IS_OLD_PATH = "${TAG}_is_old_path"
        val IS_COPY = "${TAG}_is_copy"
        val DATA = "${TAG}_data"
        val STR = "${TAG}_str"
        val PATH = "${TAG}_recoveryPath"
        val LIST = "${TAG}_list"
        val KEY = "${TAG}_key"

        /**
         * 是否使用原始路径 包含复制
         */
        fun start(
            context: Context, folderBean: DiskFolderBean?,
            list: List<PictureBaseBean>?, recoveryPath: String?,
            isOldPath: Boolean, isCopy: Boolean, typeStr: String
        ) {
            if (list == null || list.isEmpty()) {
                return
            }
            // Rejects a null or empty path with a toast, whereas a null or empty list returns
            // silently.
            if (recoveryPath?.isEmpty() != false) {
                ToastUtils.showShort("路径不能空")
                return
            }
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(LIST + key, list)
            CacheTemporarySDK.put(DATA + key, folderBean)
            val data = Data.Builder().apply {
                putString(KEY, key)
                putString(PATH, recoveryPath)
                putBoolean(IS_OLD_PATH, isOldPath)
                putBoolean(IS_COPY, isCopy)
                putString(STR, typeStr)
            }.build()
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(DiskPictureExportWorker::class.java).apply {
                setInputData(data)
            }.build()
            WorkManager.getInstance(context)
                .enqueue(oneTimeWorkRequest)
        }
    }
}
