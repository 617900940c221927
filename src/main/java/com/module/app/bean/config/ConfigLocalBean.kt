/*
 * Holds local lock, disguise-password and folder display settings as one Room entity, also cached
 * under the key "config_local". getInstance reads the cached copy or falls back to defaults.
 * saveDB writes a bean to the database on the IO dispatcher, then puts the stored bean back into
 * the cache. request runs saveDB on the cached instance through request2 and retry.
 */
package com.module.app.bean.config

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.dao.converter.ListIntegerConverters
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.ext.retry
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
@Entity
@TypeConverters(ListIntegerConverters::class)
data class ConfigLocalBean(
    @PrimaryKey(autoGenerate = true) var _id: Int = 0,

    var lockPassword: String? = null,
    var pretendPassword: String? = null, //伪装密码
    var lockPicture: Boolean = false,
    var listPretendType: MutableList<Int>? = null,  //伪装功能
    var alonePassword: String? = null,
    var alonePasswordRestTime: Long = 0,
    var alonePasswordCount: Int = 0,

    var retrievePhone: String? = null,

    var createTime: Long = 0,
    var name: String? = null,
    var sign: String? = null,
    var folderDoubleRow: Boolean = false, //文件夹是否多行模式
    var folderGridCount: Int = 3, //文件夹显示列数
    var folderSort: Int = 0, // 文件夹排序方式

    ) : Serializable {

    companion object {
        @JvmStatic
        fun getInstance(): ConfigLocalBean {
            // Returns a new default bean when the cache has nothing, so callers never get null.
            // Edits to that default stay unsaved until set or saveDB runs.
            return CacheSDK.get("config_local", ConfigLocalBean::class.java) ?: ConfigLocalBean()
        }

        @JvmStatic
        fun isLockPicture(): Boolean {
            // Picture locking applies only to VIP users, even when the stored flag is true.
            return UserUtils.isVip() && getInstance().lockPicture
        }

        @JvmStatic
        fun request() {
            request2({
                retry(2000, 300) {
                    saveDB(getInstance())
                }
            }, {}, {})
        }

        @JvmStatic
        suspend fun saveDB(local: ConfigLocalBean): Boolean {
            return withContext(Dispatchers.IO) {
                var build = local
                val dao = ConfigLocalDatabase.getInstance().ConfigLocalDao()
                val existing = dao.get()
                // Keeps a single row: the existing row's _id is copied onto the passed bean, so
                // update overwrites that row instead of adding one.
                if (existing != null) {
                    build._id = existing._id
                    dao.update(build)
                } else {
                    dao.insert(build)
                    build = dao.get()!!
                }
                set(build)
                true
            }
        }

        fun set(bean: ConfigLocalBean?) {
            CacheSDK.put("config_local", bean)
        }
    }
}
