/*
 * Room DAO for the disk configuration table, used as a single-row store: reads take the first row,
 * and password fields are updated by _id.
 */
package com.module.disk.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.disk.bean.DiskConfigLocalBean

@Dao
interface DiskConfigLocalDao {

    @Insert
    suspend fun insert(vararg beans: DiskConfigLocalBean)

    /**
     * Not suspend, so callers must run it off the main thread, where Room refuses database access
     * by default.
     */
    @Delete
    fun delete(vararg bean: DiskConfigLocalBean)

    @Update
    suspend fun update(vararg beans: DiskConfigLocalBean)

    /**
     * There is no ORDER BY, so if several rows exist, which one comes back is not defined. It
     * returns null when the table is empty.
     */
    @Query("select * from DiskConfigLocalBean limit 1")
    suspend fun get(): DiskConfigLocalBean?

    @Query("select * from DiskConfigLocalBean limit 1")
    suspend fun get2(): DiskConfigLocalBean?

    @Query("select createTime from DiskConfigLocalBean where _id = :id  limit 1")
    suspend fun getCreateTime(id:Int): Long?

    @Query("update DiskConfigLocalBean set alonePasswordRestTime = :alonePasswordRestTime where _id = :id ")
    suspend fun restFilePassword(id:Int,alonePasswordRestTime:Long)

    /**
     * Clears only alonePasswordRestTime for that row.
     */
    @Query("update DiskConfigLocalBean set alonePasswordRestTime=0 , alonePasswordRestTime = 0 where _id = :id ")
    suspend fun restTimeFile(id:Int)

    /**
     * A null password writes NULL, and the rest time is reset in the same statement.
     */
    @Query("update DiskConfigLocalBean set alonePassword=:password , alonePasswordRestTime = 0 where _id = :id ")
    suspend fun saveFilePassword(id:Int,password:String?)

    @Query("select count(1) from DiskConfigLocalBean")
    suspend fun count(): Int?

}
