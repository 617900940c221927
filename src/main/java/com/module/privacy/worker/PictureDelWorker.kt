/*
 * Moves pictures into the trash by reusing the export worker. start caches the list and folder
 * under a random key and enqueues this worker with the trash directory as the target path. It puts
 * no copy or old-path flag, so the parent reads both as false and moves each file there. The
 * parent calls donePicture once per picture; this override first records each moved picture in the
 * in-app database, creating the trash folder record if needed, and then lets the parent count and
 * report progress.
 */
package com.module.privacy.worker

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.module.app.utils.file.FileAppUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.dao.FolderInAppDao
import com.module.privacy.dao.PictureInAppDatabase
import com.module.privacy.dao.TrashPictureDao
import com.module.privacy.utils.getTrashFolderBean
import java.util.UUID

class PictureDelWorker(context: Context, workerParams: WorkerParameters) : PictureExportWorker(context, workerParams) {

    /**
     * 回收站文件
     */
    private val trashPictureDao: TrashPictureDao by lazy { PictureInAppDatabase.getInstance().TrashPictureDao() }
    /**
     * DAO for the in-app folder records, used here only to find or create the trash folder entry.
     */
    private val trashFolderDao: FolderInAppDao by lazy { PictureInAppDatabase.getInstance().FolderInAppDao() }

    override fun donePicture(bean: PictureBean?) {
        // A null bean means the parent could not place the file, so nothing is added to the trash
        // table.
        if (bean != null) {
            // The folder lookup runs for every finished picture, and the record is inserted only
            // when none exists yet for the trash path.
            if (trashFolderDao.get2(FileAppUtils.getTrash()) == null) {
                val trashFolder = getTrashFolderBean()
                trashFolderDao.insert2(trashFolder)
            }

            //移动到回收站
            val data = TrashPictureBean(System.currentTimeMillis())
            CopyPropertiesUtils.copyProperties2(bean, data)
            // By now the parent has set bean.name to the name the file got in the trash directory,
            // so url holds that new name rather than the old location.
            data.url = bean.name
            trashPictureDao.insert2(data)
        }
        // Must run for every call, null included, or the parent's latch never reaches zero and
        // doWork keeps waiting.
        super.donePicture(bean)
    }

    companion object {
        fun start(
            context: Context,
            folderBean: FolderBean?,
            list: List<PictureBaseBean>?,
            typeStr: String,
        ) {
            // An empty or null list enqueues nothing.
            if (list.isNullOrEmpty()) {
                return
            }

            val path = FileAppUtils.getTrash()
            if (path.isNullOrEmpty()) {
                ToastUtils.showShort("路径不能空")
                return
            }
            // A fresh key keeps the cache entries of jobs started at the same time apart.
            val key = UUID.randomUUID().toString()
            CacheTemporarySDK.put(
                LIST + key, list
            )
            CacheTemporarySDK.put(
                DATA + key, folderBean
            )
            // Only the key, target path and label go into the work input; the list and folder are
            // read back from the cache by key.
            val data = Data.Builder()
                .putString(KEY, key)
                .putString(
                    PATH, path
                )
                .putString(STR, typeStr)
                .build()
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(PictureDelWorker::class.java).setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest)
        }
    }
}
