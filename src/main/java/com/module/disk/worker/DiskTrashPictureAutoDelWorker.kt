/*
 * Finds trash entries whose expiry time is before now and hands them, with the trash folder
 * record, to the parent worker through a temporary cache. The companion start method enqueues a
 * single run, and doWork must store both cache entries before it calls the parent.
 */
package com.module.disk.worker

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.module.base.cache.CacheTemporarySDK
import com.module.disk.dao.DiskFolderInAppDao
import com.module.disk.dao.DiskPictureInAppDatabase
import com.module.disk.dao.DiskTrashPictureDao
import com.module.disk.model.DiskTrashPictureDelWorker
import com.module.disk.utils.DocFileUtils

class DiskTrashPictureAutoDelWorker(context: Context, workerParams: WorkerParameters) :
    DiskTrashPictureDelWorker(context, workerParams) {
    /**
     * Both DAOs come from the shared database instance and are built only on first use inside
     * doWork.
     */
    private val dao: DiskTrashPictureDao by lazy {
        DiskPictureInAppDatabase.getInstance().TrashPictureDao()
    }
    private val trashFolderDao: DiskFolderInAppDao by lazy {
        DiskPictureInAppDatabase.getInstance().FolderInAppDao()
    }
    companion object {
        fun start(context: Context?) {
            if (context == null) return
            val data = Data.Builder().build()
            val workRequest = OneTimeWorkRequest.Builder(DiskTrashPictureAutoDelWorker::class.java)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    override fun doWork(): Result {
        try {

            // Without a trash folder record the run ends as success and no entry is touched.
            val folderInAppBean = trashFolderDao.get2(DocFileUtils.getTrash())
                ?: return Result.success()
            val list = dao.getExpireList(System.currentTimeMillis())
            if (list.isNullOrEmpty()) return Result.success()
            // Each expired entry gets the folder's real path, replacing whatever folderPath it
            // held.
            for (item in list) {
                item.folderPath = folderInAppBean.realPath
            }
            // Hand the expired entries and the trash folder to the parent worker
            CacheTemporarySDK.put(LIST, list)
            CacheTemporarySDK.put(DATA, folderInAppBean)
            return super.doWork()
        } catch (e: Exception) {
        }
        // Any exception also ends here as success, so WorkManager does not retry the run.
        return Result.success()
    }
}
