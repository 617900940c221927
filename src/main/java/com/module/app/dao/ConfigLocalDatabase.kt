package com.module.app.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.module.app.base.BaseApplication
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.utils.file.FileUtils
import java.io.File

/**
 * The settings of one space (PIN, decoy password, sign...), kept beside its pictures in
 * "<root>/.Privacy/db", so they go with the space. getInstance opens the current space's,
 * getInstance2 the one under any root path.
 */
@Database(entities = [ConfigLocalBean::class], version = 1, exportSchema = false)
abstract class ConfigLocalDatabase : RoomDatabase() {
    abstract fun ConfigLocalDao(): ConfigLocalDao

    companion object {
        private const val NAME = "config_local.db"
        private val instances = HashMap<String, ConfigLocalDatabase>()

        @JvmStatic
        fun getInstance(): ConfigLocalDatabase = getInstance2(FileUtils.getPrefixPath())

        @JvmStatic
        @Synchronized
        fun getInstance2(path: String): ConfigLocalDatabase {
            val dir = File(File(path, FileUtils.NAME), FileUtils.DB)
            return instances.getOrPut(dir.absolutePath) {
                dir.mkdirs()
                Room.databaseBuilder(
                    BaseApplication.getContext(), ConfigLocalDatabase::class.java,
                    File(dir, NAME).absolutePath
                ).build()
            }
        }

        @JvmStatic
        @Synchronized
        fun destroy() {
            instances.values.forEach { it.close() }
            instances.clear()
        }
    }
}
