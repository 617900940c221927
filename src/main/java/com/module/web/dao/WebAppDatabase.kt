/*
 * Room database with one table of web history rows, stored in web.db at schema version 1.
 * getInstance builds it lazily from the application context and then returns that one instance for
 * the whole process.
 */
package com.module.web.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.module.frame.base.BaseFrameApplication
import com.module.web.bean.WebHistoryBean

/**
 * 内容说明：浏览器数据库（浏览历史）
 */
@Database(entities = [WebHistoryBean::class], version = 1, exportSchema = false)
abstract class WebAppDatabase : RoomDatabase() {

    abstract fun WebHistoryDao(): WebHistoryDao

    companion object {
        @Volatile
        private var instance: WebAppDatabase? = null

        @JvmStatic
        fun getInstance(): WebAppDatabase = instance ?: synchronized(this) {
            // The instance is checked again inside the lock, so two threads that both passed the
            // first check still build only one database.
            instance ?: Room.databaseBuilder(
                BaseFrameApplication.getContext(), WebAppDatabase::class.java, "web.db"
            ).build().also { instance = it }
        }
    }
}
