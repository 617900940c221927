package com.module.privacy.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.privacy.bean.FolderInAppBean

/**
 * Same suspend and blocking pairs as FolderDao.
 */
@Dao
interface FolderInAppDao {

    @Delete
    suspend fun delete(vararg bean: FolderInAppBean)

    @Delete
    fun delete2(vararg bean: FolderInAppBean)

    @Insert
    suspend fun insert(vararg beans: FolderInAppBean): MutableList<Long>

    @Insert
    fun insert2(vararg beans: FolderInAppBean): MutableList<Long>

    @Update
    suspend fun update(vararg beans: FolderInAppBean)

    @Update
    fun update2(vararg beans: FolderInAppBean)


    /**
     * If several rows share a path, limit 1 returns just one of them; returns null when none
     * match.
     */
    @Query("select * from FolderInAppBean where path = :path limit 1")
    suspend fun get(path: String): FolderInAppBean?

    @Query("select * from FolderInAppBean where path = :path limit 1")
    fun get2(path: String): FolderInAppBean?

    @Query("update FolderInAppBean set count=count+:incrementCount where id = :id ")
    fun incrementCount2(id: Long, incrementCount: Int)


    /**
     * Writes only the sort column and leaves other fields of the row unchanged.
     */
    @Query("update FolderInAppBean set sort=:sort where id = :id ")
    suspend fun savaSort(id: Long, sort: Int)

    //文件夹总个数
    @Query("select count(1) from FolderInAppBean")
    suspend fun count(): Int

    //文件夹总个数
    @Query("select count(1) from FolderInAppBean")
    fun count2(): Int

}
