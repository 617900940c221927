/*
 * Restores trash pictures in a WorkManager job. start caches the picture list and the trash folder
 * under a random key and enqueues the worker; doWork reads them back, makes sure the recovery
 * folder exists, and submits one MyRunnable per picture to a fixed thread pool. Each runnable
 * picks a free encoded name, moves the file into its folder or the recovery folder, and updates
 * the picture, folder and trash tables. Per-item progress is kept in allProgress and summed by
 * sendProgress, and a CountDownLatch sized to the list is released once per item by donePicture.
 * When every item is done, doneAll removes an empty recovery folder and posts 100% progress.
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
import com.module.app.utils.EncodeNameUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CollectionUtil
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.dao.DiskPictureInAppDatabase
import com.module.disk.ext.copyToDiskRequest
import com.module.disk.ext.getDiskFolderBean
import com.module.disk.ext.getDiskPictureBean
import com.module.disk.ext.setFolderParentPath
import com.module.disk.utils.DocFileUtils
import com.module.disk.utils.documents.DocumentsUtils
import com.module.disk.utils.stream.OnProgressListener
import com.module.frame.ext.postEvent
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.ext.refreshFolderFlow
import com.module.privacy.ext.trashDelSucFlow
import com.module.privacy.utils.TemporaryTagUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

/**
 * 图片恢复
 */
open class DiskTrashPictureRecoveryWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        val TAG = DiskTrashPictureRecoveryWorker::class.java.simpleName
        val DATA = TAG + "_data"
        val LIST = TAG + "_list"
        private val KEY = TAG + "_key"
        fun start(context: Context, folderInAppBean: FolderInAppBean, list: List<TrashPictureBean>?) {
            // An empty or null list enqueues nothing. The list and folder go through
            // CacheTemporarySDK rather than the input Data, which holds only the key suffix.
            if (list.isNullOrEmpty()) return
            // A fresh UUID gives each enqueued request its own pair of cache entries, so two calls
            // to start do not read each other's list or folder.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(LIST + key, list)
            CacheTemporarySDK.put(DATA + key, folderInAppBean)
            val builder = Data.Builder().putString(KEY, key)
            val build = builder.build()
            val request = OneTimeWorkRequest.Builder(DiskTrashPictureRecoveryWorker::class.java).setInputData(build).build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    /**
     * allCount and allProgress must be set in doWork before any runnable runs, because the lazy
     * latch reads allCount on first access and keeps that count.
     */
    private var allCount = 0
    /**
     * Holds one slot per picture, indexed by the runnable's position, with that item's last
     * reported move progress.
     */
    lateinit var allProgress: IntArray
    private var progress = 0
    /**
     * Holds paths already claimed by running tasks. It is guarded by synchronizing on the set
     * itself, so two pictures with the same name in one folder never get the same target.
     */
    private val usedPaths = HashSet<String>()

    private val countDownLatch by lazy {
        CountDownLatch(allCount)
    }

    private val folderInAppBean by lazy {
        CacheTemporarySDK.getTemporary(DATA + (inputData.getString(KEY) ?: ""), FolderInAppBean::class.java)
    }

    private val dao by lazy {
        DiskPictureDatabase.getInstance().PictureDao()
    }

    private val folderDao by lazy {
        DiskPictureDatabase.getInstance().FolderDao()
    }

    private val trashPictureDao by lazy {
        DiskPictureInAppDatabase.getInstance().TrashPictureDao()
    }

    private val trashDao by lazy {
        DiskPictureInAppDatabase.getInstance().FolderInAppDao()
    }

    /**
     * 创建恢复目录
     */
    private fun createFolderRecovery(): DiskFolderBean {
        val folderName = EncodeNameUtils.encode("恢复")
        val file = File(DocFileUtils.getPicturePath(), folderName)
        if (!DocumentsUtils.exists(file)) {
            DocumentsUtils.mkdirs(file)
            LogUtils.e("创建恢复目录")
        }
        //防止另一个地方创建的文件夹不在数据库中
        var folderBeanSet = folderDao.getParent(file.name)
        if (folderBeanSet == null) {
            val diskFolderBean = getDiskFolderBean(file, null)
            folderDao.insert2(diskFolderBean)
            folderBeanSet = diskFolderBean
            LogUtils.e("恢复插入数据看")
        }
        return folderBeanSet
    }


    /**
     * 全部完成，恢复目录为空时删除
     */
    private fun doneAll() {
        val root = createFolderRecovery()
        // listFiles returns null when the path cannot be listed. That case keeps the folder; only
        // an existing, empty directory is deleted along with its row.
        val files = File(root.realPath).listFiles()
        if (files != null && files.isEmpty()) {
            FileCommonUtils.deleteDirectory(root.realPath)
            folderDao.delete2(root)
        }
        // Type 2 with 100 marks completion, while sendProgress posts type 1 capped below 100.
        postEvent(updateFlow, UpdateBus(100f, 2))
        copyToDiskRequest()
    }

    private fun getFolderBean(bean: TrashPictureBean): DiskFolderBean {
        // A null folderId is looked up as id 0. When no folder row matches, the picture goes to
        // the recovery folder instead.
        val folderBean = folderDao.getEqualId(bean.folderId?.toLong() ?: 0)
        folderBean?.let { setFolderParentPath(it) }
        return folderBean ?: createFolderRecovery()
    }

    /**
     * 目标文件夹下的文件路径
     */
    private fun getPath(name: String, bean: TrashPictureBean): String {
        return File(getFolderBean(bean).realPath, name).absolutePath
    }

    override fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        val type = object : TypeToken<List<TrashPictureBean>>() {}.type
        val list = CacheTemporarySDK.getTemporary(LIST + (inputData.getString(KEY) ?: ""), type) as List<TrashPictureBean>
        allProgress = IntArray(CollectionUtil.getSize(list))
        allCount = CollectionUtil.getSize(list)

        //防止另一个地方创建的文件夹不在数据库中
        createFolderRecovery()
        // Executors.newFixedThreadPool returns a ThreadPoolExecutor, which the cast relies on to
        // read the pending queue.
        val executorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2)
        val threadPoolExecutor = executorService as ThreadPoolExecutor
        var position = 0
        for (bean in list) {
            val queue = threadPoolExecutor.queue
            // When more than 100 tasks are waiting, the loop pauses 300 ms once before submitting
            // the next task; it does not wait for the queue to drain.
            if (queue.size > 100) {
                try {
                    Thread.sleep(300)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            val myRunnable = MyRunnable(position, bean)
            threadPoolExecutor.execute(myRunnable)
            position++
        }
        try {
            // Blocks until every runnable has called donePicture, including those whose move
            // failed or whose database writes threw.
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        executorService.shutdown()
        var totalTime = System.currentTimeMillis() - startTime
        LogUtils.e("总耗时：${totalTime.toFloat() / 1000}")

        // Pads the run to at least 500 ms. For example, a 120 ms run sleeps another 380 ms before
        // doneAll.
        if (totalTime < 500) {
            Thread.sleep(500 - totalTime)
        }

        doneAll()

        Thread.sleep(300)

        // These events are posted after doneAll, so the recovery folder cleanup and the final
        // progress come first.
        postEvent(trashDelSucFlow, true)
        postEvent(refreshFolderFlow, true)
        return Result.success()
    }



    /**
     * Must run once per picture. The latch was sized to the list count, and await in doWork
     * returns only when the latch reaches zero.
     */
    open fun donePicture() {
        countDownLatch.countDown()
        sendProgress()
    }

    inner class MyRunnable(var index: Int, var bean: TrashPictureBean) : Runnable {
        override fun run() {
            // substringBeforeLast returns the whole name when there is no dot. So "a.b.jpg"
            // becomes "a.b" and "photo" stays "photo", and the encoded name carries no extension.
            val name = try {
                bean.name.substringBeforeLast(".")
            } catch (e: java.lang.Exception) {
                bean.name
            }
            val encodeFileName = EncodeNameUtils.encode(name)
            var newPath = getPath(encodeFileName, bean)
            var newEncodeFileName=encodeFileName
            //有重名时重新生成名字
            synchronized(usedPaths) {
                // Renames when the file already exists on disk or another task has reserved the
                // path. Adding the index to the current millis keeps two renames in the same
                // millisecond apart, for example millis_3 and millis_4.
                if (DocumentsUtils.exists(newPath) || !usedPaths.add(newPath)) {
                    newEncodeFileName = EncodeNameUtils.encode(System.currentTimeMillis().toString() + "_" + index)
                    newPath = getPath(newEncodeFileName, bean)
                    usedPaths.add(newPath)
                }
            }
            val doneCopy = DocumentsUtils.move(bean.realUrl, newPath, true, object :OnProgressListener{
                override fun onProgress(p: Int) {
                    allProgress[index] = p
                    sendProgress()
                }
            })

            // Runs whether or not the move succeeded.
            FileCommonUtils.onNotice(File(bean.realUrl))

            // A failed move still counts the item as done but leaves every table unchanged.
            if (!doneCopy) {
                donePicture()
                return
            }

            try {
                // The database writes run in order: insert the restored picture, raise the target
                // folder count, remove the trash row, and lower the trash folder count by one. An
                // exception stops the remaining writes, but it is caught so donePicture still
                // runs.
                val folderBean = getFolderBean(bean)
                val diskBean = getDiskPictureBean(
                        folderBean,
                        newPath,
                        newEncodeFileName,
                        File(bean.oldParentPath,bean.name))
                diskBean.fileTime = bean.fileTime
                TemporaryTagUtils.addRecovery(diskBean.realUrl)
                TemporaryTagUtils.addRecovery(folderBean.realPath)
                //插入本地
                dao.insert2(diskBean)
                //目标文件夹数量加一
                folderDao.incrementCount2(folderBean.id,1)
                //更新数据库
                trashPictureDao.delete2(bean)
                //文件夹信息变动
                trashDao.incrementCount2(folderInAppBean.id,-1)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            donePicture()
        }
    }

    /**
     * Synchronized because worker threads call it from both the progress callbacks and
     * donePicture, and they share the progress field.
     */
    @Synchronized
    fun sendProgress() {
        progress = 0
        for (p in allProgress) {
            progress += p
        }
        // Each slot counts up to 100. For example, four items at 100, 100, 50 and 0 give 250 / 400
        // * 100 = 62.5. A full sum would reach 100 but is held at 99.5, so only doneAll reports
        // completion.
        var per = progress.toFloat()/(allProgress.size*100)*100
        if (per>=100f){
            per=99.5f
        }
        LogUtils.e("进度${per}")
        postEvent(updateFlow, UpdateBus(per, 1))
    }

}
