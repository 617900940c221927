/*
 * Room DAO for HomeTagBean tags: reads return rows in ascending sort order, and it also inserts,
 * updates, counts and deletes, either given entities or every row.
 */
package com.module.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.app.bean.HomeTagBean

@Dao
interface HomeTagDao {

    /**
     * Rows whose type equals filterType are left out.
     */
    @Query("select * from HomeTagBean where type != :filterType ORDER BY sort ASC")
    suspend fun getList(filterType: Int): List<HomeTagBean>?

    @Query("select * from HomeTagBean ORDER BY sort ASC")
    suspend fun getAllList(): List<HomeTagBean>?

    @Insert
    suspend fun insert(vararg beans: HomeTagBean)

    @Update
    suspend fun update(vararg beans: HomeTagBean)

    @Delete
    suspend fun delete(vararg bean: HomeTagBean)

    @Query("select count(1) from HomeTagBean")
    suspend fun count(): Int

    /**
     * Unlike the vararg delete, this clears the whole table.
     */
    @Query("delete from HomeTagBean")
    suspend fun delete()
}
