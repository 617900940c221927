/*
 * Holds local disk settings as a Room entity and keeps a copy in CacheTemporarySDK under a fixed
 * key. Reads go through getInstance, which uses the cached copy or falls back to default values.
 * saveDB writes to the database on the IO dispatcher and then refreshes the cache, so later
 * getInstance calls see the saved values. isLockPicture combines the stored flag with the user's
 * VIP status.
 */
package com.module.disk.bean

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.module.app.dao.converter.UserBeanConverters
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheTemporarySDK
import com.module.disk.dao.DiskConfigLocalDatabase
import com.module.privacy.bean.IPrivacyType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
@Entity
@TypeConverters(value = [UserBeanConverters::class])
data class DiskConfigLocalBean constructor(
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0,

    //保护相册
    var lockPicture: Boolean = false,

    //私密相册密码
    var alonePassword: String? = null,

    //每次设置私密的时间
    var alonePasswordRestTime: Long = 0L,

    //文件夹显示方式，true为双列，false为单列
    var folderDoubleRow: Boolean = false,

    //文件夹单行显示数量
    var folderGridCount: Int = 3,

    @IPrivacyType.ISort
    var folderSort: Int = 0,

    //创建时间
    var createTime: Long = 0,
) : Serializable {

    companion object {

        /**
         * This key is shared by getInstance and set, so both read and write the same cached entry.
         */
        private const val PATH = "IDisk_Temp_config_local"

        @JvmStatic
        fun getInstance(): DiskConfigLocalBean {
            val bean: DiskConfigLocalBean?
            bean = CacheTemporarySDK.get(PATH, DiskConfigLocalBean::class.java)
            // With no cached entry, a default instance is returned but it is not stored anywhere.
            return bean ?: DiskConfigLocalBean()
        }

        fun set(bean: DiskConfigLocalBean?) {
            CacheTemporarySDK.put(PATH, bean)
        }

        @JvmStatic
        fun isLockPicture(): Boolean {
            // Picture locking only takes effect for VIP users; for anyone else this is false even
            // when lockPicture is set.
            return UserUtils.isVip() && getInstance().lockPicture
        }

        //已有记录则更新，否则插入后重新读取，最后写入缓存
        @JvmStatic
        suspend fun saveDB(local: DiskConfigLocalBean): Boolean {
            return withContext(Dispatchers.IO) {
                var localBean: DiskConfigLocalBean? = local
                val dao =
                    DiskConfigLocalDatabase.getInstance().ConfigLocalDao()
                val data = dao.get()
                if (data != null) {
                    // The table is treated as a single row, so the existing _id is copied onto the
                    // caller's object to make update hit that row. This overwrites the caller's
                    // own _id.
                    localBean!!._id = data._id
                    dao.update(localBean!!)
                } else {
                    dao.insert(localBean!!)
                    // The row is read back after insert so the cached copy carries the _id that
                    // Room generated.
                    localBean = dao.get()
                }
                set(localBean)
                // The result is always true; any exception from the DAO propagates out of this
                // call instead of producing false.
                return@withContext true
            }
        }

    }
}
