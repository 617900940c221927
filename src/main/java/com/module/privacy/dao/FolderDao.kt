/*
 * Room access to FolderBean rows, where a null parentId marks a top-level folder and a non-null
 * one marks a child. Many operations come in pairs: a suspend form for coroutines and a blocking
 * form with the suffix 2, which must run where Room allows blocking queries. The top-level
 * listings differ only in ordering, by time, sortNum, letterNum or count, and a trailing 2 flips
 * the direction. The count and browse counters are changed inside the SQL rather than through a
 * loaded bean, so a bean held in memory can become stale after an increment.
 */
package com.module.privacy.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.privacy.bean.FolderBean

@Dao
interface FolderDao {

    /**
     * Room matches rows by primary key, and beans with no matching row are skipped silently.
     */
    @Delete
    suspend fun delete(vararg bean: FolderBean)

    /**
     * This is the blocking twin of delete.
     */
    @Delete
    fun delete2(vararg bean: FolderBean)

    /**
     * Returns the new row ids in argument order. With Room's default ABORT conflict strategy, a
     * duplicate primary key throws.
     */
    @Insert
    suspend fun insert(vararg beans: FolderBean): MutableList<Long>

    /**
     * This is the blocking twin of insert, with the same id list and conflict rule.
     */
    @Insert
    fun insert2(vararg beans: FolderBean): MutableList<Long>

    /**
     * Rows are matched by primary key, and every column is overwritten with the bean's current
     * values.
     */
    @Update
    suspend fun update(vararg beans: FolderBean)

    /**
     * This is the blocking twin of update.
     */
    @Update
    fun update2(vararg beans: FolderBean)

    //查询全部文件夹
    @Query("select * from FolderBean")
    suspend fun getList(): List<FolderBean>

    //查询全部文件夹
    @Query("select * from FolderBean")
    fun getList2(): MutableList<FolderBean>?


    @Query("select * from FolderBean where parentId is not null")
    fun getChildList(): MutableList<FolderBean>?

    @Query("select * from FolderBean ORDER BY browse DESC")
    suspend fun getHomeList(): List<FolderBean>?

    @Query("select * from FolderBean where parentId is null ORDER BY time ASC")
    suspend fun getTimeList2(): List<FolderBean>?

    @Query("select * from FolderBean where parentId is null ORDER BY time DESC")
    suspend fun getTimeList(): List<FolderBean>?

    @Query("select * from FolderBean where parentId is null ORDER BY sortNum DESC")
    suspend fun getCustomList(): List<FolderBean>?

    @Query("select * from FolderBean where parentId is null ORDER BY letterNum ASC")
    suspend fun getNameList(): List<FolderBean>?

    @Query("select * from FolderBean where parentId is null ORDER BY letterNum DESC")
    suspend fun getNameList2(): List<FolderBean>?

    @Query("select * from FolderBean where parentId is null ORDER BY count DESC")
    suspend fun getCountList(): List<FolderBean>?

    @Query("select * from FolderBean where parentId is null ORDER BY count ASC")
    suspend fun getCountList2(): List<FolderBean>?

    @Query("select * from FolderBean where id = :id limit 1")
    fun getEqualId(id: Long): FolderBean?

    @Query("select * from FolderBean where path = :path limit 1")
    fun getEqualPath(path: String): FolderBean?

    @Query("select * from FolderBean where path = :path limit 1")
    suspend fun get(path: String): FolderBean?

    @Query("select * from FolderBean where path = :path")
    fun getList(path: String): MutableList<FolderBean>?

    @Query("select * from FolderBean where path = :path and parentId is null limit 1")
    fun getParent(path: String): FolderBean?

    @Query("select * from FolderBean where parentId = :parentId")
    suspend fun getChildList(parentId: String?): List<FolderBean>?

    @Query("update FolderBean set count=count+:incrementCount where id = :id ")
    suspend fun incrementCount(id: Long, incrementCount: Int)

    /**
     * Adds the delta in one statement, with no need to read the bean first. A negative delta
     * lowers the count, for example a count of 5 with -2 becomes 3.
     */
    @Query("update FolderBean set count=count+:incrementCount where id = :id ")
    fun incrementCount2(id: Long, incrementCount: Int)

    //增加文件夹点击量
    @Query("update FolderBean set browse=browse+:incrementBrowse where id = :id ")
    suspend fun incrementBrowse(id: Long, incrementBrowse: Int)

    /**
     * Writes the sort column. getCustomList orders by sortNum instead, so this value does not
     * affect that listing.
     */
    @Query("update FolderBean set sort=:sort where id = :id ")
    suspend fun savaSort(id: Long, sort: Int)

    //文件夹总个数
    @Query("select count(1) from FolderBean")
    suspend fun count(): Int

    //文件夹总个数
    @Query("select count(1) from FolderBean")
    fun count2(): Int

    //一级文件夹总个数
    @Query("select count(1) from FolderBean where parentId is null")
    suspend fun countRoot(): Int

    //子文件夹总个数
    @Query("select count(1) from FolderBean where parentId = :parentId")
    suspend fun countChild(parentId: String?): Int

    /**
     * Removes every folder whose id is missing from ids. SQLite treats NOT IN () as true, so an
     * empty list deletes all folders.
     */
    @Query("DELETE FROM FolderBean WHERE id NOT IN (:ids)")
    fun deleteUsersExceptIds(ids: List<Long>)
}
