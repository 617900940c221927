/*
 * Keeps one lazily built Room database for in-app folders and trash pictures. It uses the same
 * getInstance/destroy pairing as PictureDatabase, but with its own lock, instance and file name.
 */
package com.module.privacy.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.module.app.base.BaseApplication
import com.module.app.utils.file.FileAppUtils
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean

/**
 * 回收站的目录与图片表，存放在应用内部存储，与空间无关。
 */
@Database(entities = [FolderInAppBean::class, TrashPictureBean::class], version = 1, exportSchema = false)
abstract class PictureInAppDatabase : RoomDatabase() {

    abstract fun FolderInAppDao(): FolderInAppDao

    abstract fun TrashPictureDao(): TrashPictureDao

    companion object {
        private const val NAME = "privacy_in_app.db"

        @Volatile
        private var sInstance: PictureInAppDatabase? = null

        @JvmStatic
        fun getInstance(): PictureInAppDatabase {
            // A caller after destroy gets a newly built database. A caller still holding the old
            // reference keeps the closed one.
            return sInstance ?: synchronized(this) {
                sInstance ?: Room.databaseBuilder(
                    BaseApplication.getContext(),
                    PictureInAppDatabase::class.java,
                    FileAppUtils.getDBPath(NAME)
                ).build().also { sInstance = it }
            }
        }

        /**
         * The next getInstance after this builds a new instance from the same file name.
         */
        @JvmStatic
        fun destroy() {
            synchronized(this) {
                sInstance?.close()
                sInstance = null
            }
        }
    }
}
