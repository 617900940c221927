/*
 * Room access to the TrashPictureBean trash table, with suspend and blocking forms as in the other
 * DAOs. getExpireList returns entries whose delTime lies at least 30 days before the given time,
 * 2,592,000,000 ms, oldest first. An entry left at the default delTime of 0 therefore counts as
 * expired for any current time.
 */
package com.module.privacy.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.privacy.bean.TrashPictureBean

/**
 * The search listing uses zero-based paging: pageNo 1 with pageSize 30 returns rows 31–60.
 */
@Dao
interface TrashPictureDao {

    /**
     * Deletes by primary key.
     */
    @Delete
    suspend fun delete(vararg bean: TrashPictureBean)

    /**
     * Returns the new row ids in order. A duplicate key aborts by default.
     */
    @Insert
    suspend fun insert(vararg beans: TrashPictureBean): MutableList<Long>

    /**
     * Overwrites all columns of the rows matched by primary key.
     */
    @Update
    suspend fun update(vararg beans: TrashPictureBean)

    //删除时间已超过30天的记录
    @Query("SELECT * FROM TrashPictureBean WHERE :currentTimeMillis - delTime >= 30 * 24 * 60 * 60 * 1000 ORDER BY delTime ASC")
    fun getExpireList(currentTimeMillis: Long): List<TrashPictureBean>?

    @Query("select * from TrashPictureBean  where name like '%' || :keyword || '%' ORDER BY time DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getTimeList(
        keyword: String, pageNo: Int, pageSize: Int
    ): List<TrashPictureBean>?

    @Query("select count(1) from TrashPictureBean  where folderId=:folderId")
    fun count(folderId: Long): Int

    /**
     * Counts the whole trash, with no folder filter.
     */
    @Query("select count(1) from TrashPictureBean")
    suspend fun count(): Int

    /**
     * No ORDER BY is given, so this returns any one entry, or null when the trash is empty.
     */
    @Query("select * from TrashPictureBean  limit 1")
    suspend fun get(): TrashPictureBean?

    @Query("select * from TrashPictureBean where url = :path limit 1")
    fun get2(path: String): TrashPictureBean?

    @Insert
    fun insert2(vararg beans: TrashPictureBean): MutableList<Long>

    /**
     * This is the blocking twin of delete.
     */
    @Delete
    fun delete2(vararg bean: TrashPictureBean)

    /**
     * This is the blocking twin of update.
     */
    @Update
    fun update2(vararg beans: TrashPictureBean)

    /**
     * Deletes all trash entries except the listed ids. An empty list clears the whole table.
     */
    @Query("DELETE FROM TrashPictureBean WHERE id NOT IN (:ids)")
    fun deleteUsersExceptIds(ids: List<Long>)
}
