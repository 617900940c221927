/*
 * Opens one Room database with FolderInAppBean and TrashPictureBean tables, at the path
 * DocFileUtils.getInAppDB gives for disk_in_app.db, and hands out a DAO for each. The private
 * field is set only once, on the first getInstance.
 */
package com.module.disk.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.module.app.base.BaseApplication
import com.module.disk.utils.DocFileUtils
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean

/**
 * U盘相册回收站的目录与图片表，存放在应用内（DocFileUtils.getInAppDB），不随U盘复制。
 */
@Database(entities = [FolderInAppBean::class, TrashPictureBean::class], version = 1, exportSchema = false)
abstract class DiskPictureInAppDatabase : RoomDatabase() {

    abstract fun FolderInAppDao(): DiskFolderInAppDao

    abstract fun TrashPictureDao(): DiskTrashPictureDao

    companion object {
        private const val NAME = "disk_in_app.db"

        @Volatile
        private var sInstance: DiskPictureInAppDatabase? = null

        @JvmStatic
        fun getInstance(): DiskPictureInAppDatabase {
            // Double-checked: the volatile read avoids locking after the first build, the inner
            // check avoids a second build.
            return sInstance ?: synchronized(this) {
                sInstance ?: Room.databaseBuilder(
                    BaseApplication.getContext(),
                    DiskPictureInAppDatabase::class.java,
                    DocFileUtils.getInAppDB(NAME)
                ).build().also { sInstance = it }
            }
        }
    }
}
