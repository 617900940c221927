/*
 * Moves cloud-disk pictures into the trash by reusing the export worker in move mode. start caches
 * the list and folder under a random key, then enqueues this worker with the trash path as its
 * target and without the copy or old-path flags. As each file finishes, donePicture first writes
 * the file's row into the in-app trash tables, then hands off to the parent, which counts down the
 * batch and sends progress.
 */
package com.module.disk.worker

import android.content.Context

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.module.base.cache.CacheTemporarySDK
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.ToastUtils
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.dao.DiskPictureInAppDatabase
import com.module.disk.ext.getDiskTrashFolderBean
import com.module.disk.utils.DocFileUtils
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.TrashPictureBean
import java.util.UUID

/**
 * 云盘删除到回收站
 */
class DiskPictureDelWorker(context: Context, workerParams: WorkerParameters) : DiskPictureExportWorker(context, workerParams) {

    override fun donePicture(bean: DiskPictureBean?) {
        if (bean != null) {
            // Creates the trash folder row the first time it is needed, keyed by the trash path,
            // so the trash picture inserted below has a folder to belong to.
            if (trashFolderDao.get2(DocFileUtils.getTrash()) == null) {
                val diskTrashFolderBean = getDiskTrashFolderBean()
                trashFolderDao.insert2(diskTrashFolderBean)
            }
            // Built with the current time in milliseconds, then filled from the moved bean's
            // properties.
            val bean1 = TrashPictureBean(System.currentTimeMillis())
            CopyPropertiesUtils.copyProperties2(bean, bean1)
            // bean.name already holds the file name returned by the move in MyRunnable.run, which
            // may differ from the name before the move.
            bean1.url = bean.name
            trashPictureDao.insert2(bean1)
        }
        // Called last and also for failed files (null), so the parent's latch reaches zero only
        // after the trash row is written.
        super.donePicture(bean)
    }

    private val trashPictureDao by lazy {
        DiskPictureInAppDatabase.getInstance().TrashPictureDao()
    }
    private val trashFolderDao by lazy {
        DiskPictureInAppDatabase.getInstance().FolderInAppDao()
    }


    companion object {

        /**
         * 删除到回收站
         */
        fun start(context: Context, folderBean: DiskFolderBean?, list: List<PictureBaseBean>?, typeStr: String) {
            if (list == null || list.isEmpty()) {
                return
            }
            val recoveryPath = DocFileUtils.getTrash()
            // True when the trash path is null or empty.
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
                putString(STR, typeStr)
            }.build()
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(DiskPictureDelWorker::class.java).apply {
                setInputData(data)
            }.build()
            WorkManager.getInstance(context)
                .enqueue(oneTimeWorkRequest)
        }
    }
}
