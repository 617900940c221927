/*
 * Opens one Room database of folders and pictures. It is built lazily behind a double-checked lock
 * and shared through getInstance until destroy closes and drops it.
 */
package com.module.privacy.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.module.app.base.BaseApplication
import com.module.app.utils.file.FileUtils
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBean

/**
 * 隐私相册的目录与图片表，存放在当前空间的 .Privacy/db 下，所以切换空间后需 destroy 再取。
 */
@Database(entities = [FolderBean::class, PictureBean::class], version = 1, exportSchema = false)
abstract class PictureDatabase : RoomDatabase() {

    abstract fun FolderDao(): FolderDao

    abstract fun PictureDao(): PictureDao

    companion object {
        private const val NAME = "privacy_picture.db"

        @Volatile
        private var sInstance: PictureDatabase? = null

        @JvmStatic
        fun getInstance(): PictureDatabase {
            // The volatile field lets the unlocked first read see a fully built instance. The
            // second read inside the lock stops two threads from each building one.
            return sInstance ?: synchronized(this) {
                sInstance ?: Room.databaseBuilder(
                    BaseApplication.getContext(),
                    PictureDatabase::class.java,
                    FileUtils.getDBPath(NAME)
                ).build().also { sInstance = it }
            }
        }

        /**
         * 关闭并丢弃当前实例，下次 getInstance 按当前空间重新打开。
         */
        @JvmStatic
        fun destroy() {
            // destroy takes the same lock as getInstance, so a build already in progress finishes
            // before the close.
            synchronized(this) {
                sInstance?.close()
                sInstance = null
            }
        }
    }
}
