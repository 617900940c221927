/*
 * Opens one Room database of DiskConfigLocalBean rows at the temporary path DocFileUtils gives for
 * disk_config_local.db. getInstance builds it on first call and returns the same object after;
 * destroy closes it and clears the field so the next call opens it again.
 */
package com.module.disk.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.module.app.base.BaseApplication
import com.module.disk.bean.DiskConfigLocalBean
import com.module.disk.utils.DocFileUtils

/**
 * U盘相册的配置（锁、密码、显示方式），与目录图片表一起放在临时副本目录，随之复制回U盘。
 */
@Database(entities = [DiskConfigLocalBean::class], version = 1, exportSchema = false)
abstract class DiskConfigLocalDatabase : RoomDatabase() {

    abstract fun ConfigLocalDao(): DiskConfigLocalDao

    companion object {
        private const val NAME = "disk_config_local.db"

        @Volatile
        private var sInstance: DiskConfigLocalDatabase? = null

        @JvmStatic
        fun getInstance(): DiskConfigLocalDatabase {
            // The volatile read skips the lock once built; the second check inside stops two
            // threads each building one.
            return sInstance ?: synchronized(this) {
                sInstance ?: Room.databaseBuilder(
                    BaseApplication.getContext(),
                    DiskConfigLocalDatabase::class.java,
                    DocFileUtils.getTemporaryDBPath(NAME)
                ).build().also { sInstance = it }
            }
        }

        @JvmStatic
        fun destroy() {
            synchronized(this) {
                sInstance?.close()
                sInstance = null
            }
        }
    }
}
