/*
 * Room DAO for ConfigLocalBean: blocking get, insert, update, delete and count, plus suspending
 * queries that change one row's alonePassword fields by _id.
 */
package com.module.app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.app.bean.config.ConfigLocalBean

@Dao
interface ConfigLocalDao {

    @Query("select * from ConfigLocalBean limit 1")
    fun get(): ConfigLocalBean?

    @Insert
    fun insert(vararg beans: ConfigLocalBean)

    @Update
    fun update(vararg beans: ConfigLocalBean)

    @Delete
    fun delete(vararg bean: ConfigLocalBean)

    @Query("select count(1) from ConfigLocalBean")
    fun count(): Int


    /**
     * Stores the given reset time for one row and leaves the other columns unchanged.
     */
    @Query("update ConfigLocalBean set alonePasswordRestTime = :alonePasswordRestTime where _id = :id ")
    suspend fun restFilePassword(id: Int, alonePasswordRestTime: Long)

    /**
     * Saving a password also sets alonePasswordRestTime to 0 in the same statement.
     */
    @Query("update ConfigLocalBean set alonePassword=:password , alonePasswordRestTime = 0 where _id = :id ")
    suspend fun saveFilePassword(id: Int, password: String?)

    /**
     * Only alonePasswordRestTime is written, and it is set to 0.
     */
    @Query("update ConfigLocalBean set alonePasswordRestTime=0 , alonePasswordRestTime = 0 where _id = :id ")
    suspend fun restTimeFile(id: Int)

    @Query("select createTime from ConfigLocalBean where _id = :id  limit 1")
    suspend fun getCreateTime(id: Int): Long

    /**
     * Suspending twin of get, for coroutine callers.
     */
    @Query("select * from ConfigLocalBean limit 1")
    suspend fun get2(): ConfigLocalBean?

    @Update
    suspend fun update2(beans: Array<ConfigLocalBean>)
}
