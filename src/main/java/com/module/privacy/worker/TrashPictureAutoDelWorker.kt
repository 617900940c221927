/*
 * Deletes trash pictures whose expiry has passed by preparing inputs for TrashPictureDelWorker and
 * then running its doWork. It finds the trash folder row, loads entries from getExpireList using
 * the current time, and points each entry at the trash folder's realPath. It then stores the list
 * and the folder under the parent's LIST and DATA keys in CacheTemporarySDK before delegating.
 */
package com.module.privacy.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.module.app.utils.file.FileAppUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.privacy.dao.PictureInAppDatabase
import com.module.privacy.dao.TrashPictureDao

class TrashPictureAutoDelWorker(context: Context, workerParams: WorkerParameters) :
    TrashPictureDelWorker(context, workerParams) {

    private val dao: TrashPictureDao by lazy {
        PictureInAppDatabase.getInstance().TrashPictureDao()
    }

    private val trashFolderDao by lazy {
        PictureInAppDatabase.getInstance().FolderInAppDao()
    }

    override fun doWork(): Result {
        val trash = FileAppUtils.getTrash()
        val folder = trashFolderDao.get2(trash)
        // Both early returns report success, so a missing trash folder or an empty expiry list
        // ends the run without a retry.
        if (folder == null) return Result.success()
        val autoDelList = dao.getExpireList(System.currentTimeMillis())
        if (autoDelList.isNullOrEmpty()) return Result.success()
        autoDelList.forEach {
            it.folderPath = folder.realPath
        }
        CacheTemporarySDK.put(
            TrashPictureDelWorker.LIST, autoDelList
        )
        // Both cache writes come before super.doWork, so they are already stored when the
        // inherited work runs.
        CacheTemporarySDK.put(
            TrashPictureDelWorker.DATA, folder
        )
        return super.doWork()
    }

    companion object {
        fun start(context: Context?) {
            // A null context is ignored, and the request carries empty input data.
            if (context == null) return
            val data = Data.Builder().build()
            val workRequest: WorkRequest =
                OneTimeWorkRequest.Builder(TrashPictureAutoDelWorker::class.java)
                    .setInputData(data)
                    .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

}
