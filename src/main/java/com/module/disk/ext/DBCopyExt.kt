/*
 * Moves database files between the disk location and a temporary in-app directory, using a cached
 * flag as a guard. copyToInApp copies once per flag reset and then destroys both database
 * singletons. clearCopyDB resets the flag. copyToDiskRequest cancels any earlier job and launches
 * copyToDisk, which deletes the disk database and then copies the temporary one back.
 */
package com.module.disk.ext

import com.module.base.cache.CacheTemporarySDK
import com.module.base.ext.request2
import com.module.base.utils.FileCommonUtils
import com.module.base.utils.LogUtils
import com.module.disk.dao.DiskConfigLocalDatabase
import com.module.disk.dao.DiskPictureDatabase
import com.module.disk.utils.DocFileUtils
import com.module.disk.utils.documents.DocumentsUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

fun clearCopyDB() {
    CacheTemporarySDK.put("IDisk_Temp_copy_tem_db", false)
}

suspend fun copyToInApp() {
    withContext(Dispatchers.IO) {
        // While the flag is true this does nothing, so repeated calls skip the copy until
        // clearCopyDB runs.
        if (!CacheTemporarySDK.get("IDisk_Temp_copy_tem_db", Boolean::class.java)) {
            FileCommonUtils.deleteFolder(DocFileUtils.getTemporaryDBPath())

            if (DocumentsUtils.copy(DocFileUtils.getDBPath(), DocFileUtils.getTemporaryPath(), true)) {
                // The flag is set and the databases are destroyed only after a successful copy.
                // After a failed copy the next call tries again.
                CacheTemporarySDK.put("IDisk_Temp_copy_tem_db", true)

                DiskConfigLocalDatabase.destroy()
                DiskPictureDatabase.destroy()
            }
        }
    }
}

var jobCopy: Job? = null

fun copyToDiskRequest() {
    // Cancelling first keeps only the latest copy job running.
    jobCopy?.cancel()
    jobCopy = request2({
        copyToDisk()
    }, {}, {}, false, GlobalScope, 1000 * 100L)
}

suspend fun copyToDisk() {
    withContext(Dispatchers.IO) {
        try {
            LogUtils.e("开始删除")
            DocumentsUtils.delete(File(DocFileUtils.getDBPath()))
        } catch (e: Exception) {
            LogUtils.e("删除失败${e.message}")
            e.printStackTrace()
        }
        LogUtils.e("开始复制")
        if (DocumentsUtils.copy(DocFileUtils.getTemporaryDBPath(), DocFileUtils.getPath(), true, null)) {
            LogUtils.e("复制成功")
        } else {
            LogUtils.e("复制失败")
        }
    }
}
