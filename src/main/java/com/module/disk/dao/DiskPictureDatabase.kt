/*
 * Opens one Room database with the DiskFolderBean and DiskPictureBean tables, exposing a DAO for
 * each. getInstance shares one lazily built object across threads, and destroy closes it and
 * clears the field.
 */
package com.module.disk.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.module.app.base.BaseApplication
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.utils.DocFileUtils

/**
 * U盘相册的目录与图片表。打开的是从U盘复制到应用内的临时副本（DocFileUtils.getTemporaryDBPath），
 * 改动后由 copyToDiskRequest 复制回U盘。
 */
@Database(entities = [DiskFolderBean::class, DiskPictureBean::class], version = 1, exportSchema = false)
abstract class DiskPictureDatabase : RoomDatabase() {

    abstract fun FolderDao(): DiskFolderDao

    abstract fun PictureDao(): DiskPictureDao

    companion object {
        private const val NAME = "disk_picture.db"

        @Volatile
        private var sInstance: DiskPictureDatabase? = null

        @JvmStatic
        fun getInstance(): DiskPictureDatabase {
            return sInstance ?: synchronized(this) {
                // Checked again under the lock, since another thread may have built the instance
                // while this one waited.
                sInstance ?: Room.databaseBuilder(
                    BaseApplication.getContext(),
                    DiskPictureDatabase::class.java,
                    DocFileUtils.getTemporaryDBPath(NAME)
                ).build().also { sInstance = it }
            }
        }

        /**
         * 关闭并丢弃当前实例，下次 getInstance 重新打开临时副本。
         */
        @JvmStatic
        fun destroy() {
            // The instance is only built under this same lock, so no new database is built while
            // this close runs.
            synchronized(this) {
                sInstance?.close()
                sInstance = null
            }
        }
    }
}
