/*
 * Room queries for history rows, all suspending: insert, update, delete, find by url, count, and
 * list newest first by time.
 */
package com.module.web.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.module.web.bean.WebHistoryBean

/**
 * 内容说明：浏览历史
 */
@Dao
interface WebHistoryDao {

    @Insert
    suspend fun insert(vararg beans: WebHistoryBean)

    @Update
    suspend fun update(vararg beans: WebHistoryBean)

    @Delete
    suspend fun delete(vararg bean: WebHistoryBean)

    /**
     * Returns null when no row has this url. With duplicate urls, limit 1 picks one row in no set
     * order.
     */
    @Query("select * from WebHistoryBean where url=:url limit 1")
    suspend fun get(url: String): WebHistoryBean?


    @Query("select count(1) from WebHistoryBean")
    suspend fun count(): Int?

    @Query("select * from WebHistoryBean  ORDER BY time DESC")
    suspend fun getList(): MutableList<WebHistoryBean>?
}
