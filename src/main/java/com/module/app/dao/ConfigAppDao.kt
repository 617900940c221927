/*
 * Room DAO for ConfigAppBean rows: it reads one row with either a blocking or a suspending call,
 * checks whether a rootPath is stored, and inserts, updates, deletes or counts rows.
 */
package com.module.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.app.bean.config.ConfigAppBean

@Dao
interface ConfigAppDao {

    /**
     * Returns null on an empty table; with no ORDER BY, which row comes back is unspecified.
     */
    @Query("select * from ConfigAppBean limit 1")
    fun get(): ConfigAppBean?

    @Query("select * from ConfigAppBean limit 1")
    suspend fun get2(): ConfigAppBean?


    @Query("select count(1) from ConfigAppBean where rootPath= :path")
    suspend fun isExist(path: String): Int

    @Insert
    suspend fun insert(vararg beans: ConfigAppBean)

    @Update
    suspend fun update(vararg beans: ConfigAppBean)

    @Delete
    suspend fun delete(vararg bean: ConfigAppBean)

    @Query("select count(1) from ConfigAppBean")
    suspend fun count(): Int
}
