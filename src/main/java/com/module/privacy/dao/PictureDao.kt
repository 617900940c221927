/*
 * Room access to PictureBean rows, each belonging to a folder through folderId. The search
 * listings filter by a substring of name and page their results; the number suffix 2 flips the
 * sort direction. The sort keys are letterNum for name, time, size, shotTime and sort for custom
 * order. Writes come in suspend and blocking forms. Counters such as browse are incremented in
 * SQL, which then drives the ordering of getHomeList.
 */
package com.module.privacy.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.privacy.bean.PictureBean

/**
 * The blocking methods must run off the main thread unless Room is configured to allow them there.
 */
@Dao
interface PictureDao {

    /**
     * LIMIT offset, count with a zero-based pageNo: pageNo 2 and pageSize 20 skip 40 rows and
     * return rows 41–60. An empty keyword matches every name, and % or _ inside the keyword act as
     * wildcards.
     */
    @Query(
        "select * from PictureBean  where  folderId=:folderId  and name like '%' || :keyword || '%' ORDER BY letterNum ASC limit (:pageNo) * :pageSize, :pageSize"
    )
    /**
     * Pages are sorted ascending by letterNum, not by the raw name.
     */
    suspend fun getNameList(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?

    @Query(
        "select * from PictureBean  where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY letterNum DESC limit (:pageNo) * :pageSize, :pageSize"
    )
    /**
     * Same filter and paging as getNameList, but with letterNum descending.
     */
    suspend fun getNameList2(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?


    @Query("select * from PictureBean  where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY time DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getTimeList(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?


    @Query("select * from PictureBean where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY time ASC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getTimeList2(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?


    @Query("select * from PictureBean  where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY size DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getSizeList(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?


    @Query("select * from PictureBean where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY size ASC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getSizeList2(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?


    @Query(
        "select * from PictureBean  where folderId=:folderId and name like '%' || :keyword || '%' " +
                "ORDER BY shotTime DESC limit (:pageNo) * :pageSize, :pageSize"
    )
    /**
     * Newest shotTime comes first. Rows with a NULL shotTime sort last in SQLite's descending
     * order.
     */
    suspend fun getShotTimeList(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?


    @Query(
        "select * from PictureBean where folderId=:folderId and name like '%' || :keyword || '%' " +
                "ORDER BY shotTime ASC limit (:pageNo) * :pageSize, :pageSize"
    )
    /**
     * Oldest shotTime comes first, and NULL values, if any, sort first.
     */
    suspend fun getShotTimeList2(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?


    @Query("select * from PictureBean where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY sort DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getCustomList(
        folderId: Long, keyword: String, pageNo: Int, pageSize: Int
    ): List<PictureBean>?

    @Query("select * from PictureBean  where folderId=:folderId ORDER BY browse DESC")
    suspend fun getHomeList(folderId: Long): List<PictureBean>?

    @Query("select * from PictureBean  where folderId=:folderId limit 1")
    suspend fun get(folderId: Long): PictureBean?

    @Query("select count(1) from PictureBean  where folderId=:folderId")
    suspend fun count(folderId: Long): Int

    /**
     * This is the blocking twin of count(folderId).
     */
    @Query("select count(1) from PictureBean  where folderId=:folderId")
    fun count2(folderId: Long): Int

    /**
     * Counts pictures across all folders, with no folderId filter.
     */
    @Query("select count(1) from PictureBean")
    suspend fun count(): Int

    /**
     * Adds the delta in SQL. The browse column is what getHomeList sorts by, descending.
     */
    @Query("update PictureBean set browse=browse+:incrementBrowse where id = :id ")
    suspend fun incrementBrowse(id: Long, incrementBrowse: Int)

    /**
     * Matches on both folder and url. If duplicates exist, limit 1 returns only the first one
     * SQLite finds.
     */
    @Query("select * from PictureBean where folderId=:folderId  and url = :path limit 1")
    fun get2(folderId: Long, path: String): PictureBean?

    @Insert
    fun insert2(vararg beans: PictureBean): MutableList<Long>

    /**
     * Deletes by primary key, and beans with no matching row are ignored.
     */
    @Delete
    fun delete2(vararg bean: PictureBean)

    /**
     * Overwrites all columns of each row matched by primary key.
     */
    @Update
    fun update2(vararg beans: PictureBean)

    /**
     * Returns the new row ids in argument order. A duplicate primary key aborts under Room's
     * default strategy.
     */
    @Insert
    suspend fun insert(vararg beans: PictureBean): MutableList<Long>

    /**
     * This is the suspend twin of delete2.
     */
    @Delete
    suspend fun delete(vararg bean: PictureBean)

    /**
     * This is the suspend twin of update2.
     */
    @Update
    suspend fun update(vararg beans: PictureBean)


    /**
     * Removes every picture whose id is not listed. An empty list removes all pictures, because
     * NOT IN () is always true in SQLite.
     */
    @Query("DELETE FROM PictureBean WHERE id NOT IN (:ids)")
    fun deleteUsersExceptIds(ids: List<Long>)
}
