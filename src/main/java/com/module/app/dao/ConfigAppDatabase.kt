/*
 * Keeps at most one open database, built lazily by getInstance at
 * FileAppUtils.getDBPath("config_app.db") and reused until destroy closes it; the next getInstance
 * call then opens a fresh one.
 */
package com.module.app.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.module.app.base.BaseApplication
import com.module.app.bean.HomeTagBean
import com.module.app.bean.config.ConfigAppBean
import com.module.app.utils.file.FileAppUtils

/**
 * The app's own settings (the user, the chosen space's root path, the home tabs), kept in the
 * app's internal files.
 */
@Database(entities = [ConfigAppBean::class, HomeTagBean::class], version = 1, exportSchema = false)
abstract class ConfigAppDatabase : RoomDatabase() {
    abstract fun ConfigAppDao(): ConfigAppDao
    abstract fun HomeTagDao(): HomeTagDao

    companion object {
        @Volatile
        private var instance: ConfigAppDatabase? = null

        /**
         * Both methods lock the companion, so two concurrent first calls cannot build two
         * databases, though every call pays for the lock.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): ConfigAppDatabase = instance ?: Room.databaseBuilder(
            BaseApplication.getContext(), ConfigAppDatabase::class.java,
            FileAppUtils.getDBPath("config_app.db")
        ).build().also { instance = it }

        @JvmStatic
        @Synchronized
        fun destroy() {
            instance?.close()
            instance = null
        }
    }
}
