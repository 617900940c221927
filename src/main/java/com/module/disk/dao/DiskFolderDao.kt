/*
 * Room DAO for folders in the disk module. Rows with a null parentId are top-level folders and the
 * rest are children, so most listings filter on parentId. Many operations come as a suspend call
 * plus a blocking twin with a 2 suffix, which must run off the main thread. The sorted listings
 * return only top-level folders, and each 2 variant reverses the order.
 */
package com.module.disk.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.disk.bean.DiskFolderBean

@Dao
interface DiskFolderDao {

    /**
     * Returns the new row ids in the order the beans were passed.
     */
    @Insert
    suspend fun insert(vararg beans:DiskFolderBean): List<Long>

    @Insert
    fun insert2(vararg beans:DiskFolderBean): List<Long>

    @Delete
    suspend fun delete(vararg bean:DiskFolderBean)

    @Delete
    fun delete2(vararg bean:DiskFolderBean)

    /**
     * Keeps only the folders whose ids are listed and removes every other row.
     */
    @Query("DELETE FROM DiskFolderBean WHERE id NOT IN (:ids)")
    fun deleteUsersExceptIds(ids: List<Long>)

    @Update
    suspend fun update(vararg beans:DiskFolderBean)

    @Update
    fun update2(vararg beans:DiskFolderBean)

            /**
             * Counts all rows, children included.
             */
            @Query("select count(1) from DiskFolderBean")
            suspend fun count(): Int?

            @Query("select count(1) from DiskFolderBean")
            fun count2(): Int

    /**
     * A null parentId compares as unknown in SQL, so this counts nothing; countRoot covers
     * top-level folders.
     */
    @Query("select count(1) from DiskFolderBean where parentId = :parentId")
    suspend fun countChild(parentId:String?): Int?

    @Query("select count(1) from DiskFolderBean where parentId is null")
    suspend fun countRoot(): Int?

    @Query("select * from DiskFolderBean where path = :path")
    fun getList(path: String): List<DiskFolderBean>?

            @Query("select * from DiskFolderBean where path = :path limit 1")
            suspend fun get(path: String): DiskFolderBean?

    @Query("select * from DiskFolderBean where path = :path limit 1")
    fun getEqualPath(path: String): DiskFolderBean?

    @Query("select * from DiskFolderBean where parentId is not null")
    fun getChildList(): List<DiskFolderBean>?

    @Query("select * from DiskFolderBean where parentId = :parentId")
    suspend fun getChildList(parentId:String?): List<DiskFolderBean>

    /**
     * Unfiltered, so children and top-level folders come back together.
     */
    @Query("select * from DiskFolderBean")
    suspend fun getList(): List<DiskFolderBean>

    @Query("select * from DiskFolderBean")
    fun getList2(): List<DiskFolderBean>?

    @Query("select * from DiskFolderBean ORDER BY browse DESC")
    suspend fun getHomeList(): List<DiskFolderBean>

    /**
     * The custom order puts the highest sortNum first.
     */
    @Query("select * from DiskFolderBean where parentId is null ORDER BY sortNum DESC")
    suspend fun getCustomList(): List<DiskFolderBean>

    @Query("select * from DiskFolderBean where parentId is null ORDER BY time DESC")
    suspend fun getTimeList(): List<DiskFolderBean>

    @Query("select * from DiskFolderBean where parentId is null ORDER BY time ASC")
    suspend fun getTimeList2(): List<DiskFolderBean>

    @Query("select * from DiskFolderBean where parentId is null ORDER BY letterNum ASC")
    suspend fun getNameList(): List<DiskFolderBean>

    @Query("select * from DiskFolderBean where parentId is null ORDER BY letterNum DESC")
    suspend fun getNameList2(): List<DiskFolderBean>

    @Query("select * from DiskFolderBean where parentId is null ORDER BY count DESC")
    suspend fun getCountList(): List<DiskFolderBean>

    @Query("select * from DiskFolderBean where parentId is null ORDER BY count ASC")
    suspend fun getCountList2(): List<DiskFolderBean>

    /**
     * Adds in one SQL statement, so no read-modify-write is needed; a negative amount subtracts.
     */
    @Query("update DiskFolderBean set count=count+:incrementCount where id = :id ")
    suspend fun incrementCount(id:Long,incrementCount:Int)

            @Query("update DiskFolderBean set count=count+:incrementCount where id = :id ")
            fun incrementCount2(id:Long,incrementCount:Int)

    @Query("select * from DiskFolderBean where id = :id limit 1")
    fun getEqualId(id: Long): DiskFolderBean?

    @Query("select * from DiskFolderBean where path = :path and parentId is null limit 1")
    fun getParent(path: String): DiskFolderBean?

    @Query("update DiskFolderBean set browse=browse+:incrementBrowse where id = :id ")
    suspend fun incrementBrowse(id:Long,incrementBrowse:Int)

    @Query("update DiskFolderBean set sort=:sort where id = :id ")
    suspend fun savaSort(id:Long,sort:Int)


}
