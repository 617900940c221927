/*
 * Room DAO for pictures, grouped by folderId. Each listing query filters one folder, matches the
 * keyword anywhere in the name, sorts by one column and returns one page, and most have a 2 twin
 * with the opposite direction. Counts, lookups and browse increments complete the set. The
 * blocking 2 variants must run off the main thread.
 */
package com.module.disk.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.module.disk.bean.DiskPictureBean

@Dao
interface DiskPictureDao {

    @Insert
    suspend fun insert(vararg beans:DiskPictureBean): List<Long>

    @Insert
    fun insert2(vararg beans:DiskPictureBean): List<Long>

    @Delete
    suspend fun delete(vararg bean:DiskPictureBean)

    @Delete
    fun delete2(vararg bean:DiskPictureBean)

    /**
     * Deletes every picture whose id is not in the list.
     */
    @Query("DELETE FROM DiskPictureBean WHERE id NOT IN (:ids)")
    fun deleteUsersExceptIds(ids: List<Long>)

    @Update
    suspend fun update(vararg beans:DiskPictureBean)

    @Update
    fun update2(vararg beans:DiskPictureBean)

    /**
     * Counts pictures across all folders; the overload below limits the count to one folder.
     */
    @Query("select count(1) from DiskPictureBean")
    suspend fun count(): Int?

    @Query("select count(1) from DiskPictureBean  where folderId=:folderId")
    suspend fun count(folderId: Long): Int?

    @Query("select count(1) from DiskPictureBean  where folderId=:folderId")
            fun count2(folderId: Long): Int

    /**
     * LIMIT offset, count uses pageNo*pageSize as the offset, so pageNo starts at 0: with pageSize
     * 20, pageNo 2 skips 40 rows and returns up to 20. An empty keyword matches every non-null
     * name, % and _ inside it act as wildcards, and SQLite LIKE ignores ASCII case.
     */
    @Query("select * from DiskPictureBean  where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY time DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getTimeList(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    @Query("select * from DiskPictureBean where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY time ASC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getTimeList2(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    @Query("select * from DiskPictureBean  where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY size DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getSizeList(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    @Query("select * from DiskPictureBean where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY size ASC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getSizeList2(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    @Query("select * from DiskPictureBean  where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY shotTime DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getShotTimeList(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    @Query("select * from DiskPictureBean where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY shotTime ASC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getShotTimeList2(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    /**
     * Neither paged nor filtered by keyword.
     */
    @Query("select * from DiskPictureBean  where folderId=:folderId ORDER BY browse DESC")
    suspend fun getHomeList(folderId: Long): List<DiskPictureBean>

    /**
     * Ordered by sort, highest first, with no ascending twin.
     */
    @Query("select * from DiskPictureBean where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY sort DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getCustomList(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    /**
     * Ascending letterNum gives the name order, and the 2 variant reverses it.
     */
    @Query("select * from DiskPictureBean  where  folderId=:folderId  and name like '%' || :keyword || '%' ORDER BY letterNum ASC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getNameList(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    @Query("select * from DiskPictureBean  where folderId=:folderId and name like '%' || :keyword || '%' ORDER BY letterNum DESC limit (:pageNo) * :pageSize, :pageSize")
    suspend fun getNameList2(folderId: Long,keyword: String,pageNo:Int,pageSize:Int): List<DiskPictureBean>

    /**
     * url holds the path relative to the folder, as DiskPictureBean stores it, so path must be
     * passed in that form.
     */
    @Query("select * from DiskPictureBean where folderId=:folderId  and url = :path limit 1")
            fun get2(folderId: Long,path: String): DiskPictureBean?

    @Query("select * from DiskPictureBean  where folderId=:folderId limit 1")
    suspend fun get(folderId: Long): DiskPictureBean?

    @Query("update DiskPictureBean set browse=browse+:incrementBrowse where id = :id ")
    suspend fun incrementBrowse(id:Long,incrementBrowse:Int)



}
