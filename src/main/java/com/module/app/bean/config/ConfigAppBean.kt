/*
 * Room table row for app configuration with a root path and a user, with the user stored through a
 * type converter. The companion's getInstance reads the cached copy under key "config_app",
 * falling back to a default object.
 */
package com.module.app.bean.config

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.module.app.bean.UserBean
import com.module.app.dao.converter.UserBeanConverters
import com.module.base.cache.CacheSDK
import java.io.Serializable

@Keep
@Entity
@TypeConverters(value = [UserBeanConverters::class])
data class ConfigAppBean(
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0,
    var rootPath: String? = null,
    var user: UserBean? = null,
) : Serializable {

    companion object {

        var lock = Any()

        @JvmStatic
        fun getInstance(): ConfigAppBean {
            // Holding the shared lock keeps concurrent getInstance calls from reading the cache at
            // the same time. A cache miss builds a new default object on every call.
            synchronized(lock) {
                return CacheSDK.get(
                    "config_app",
                    ConfigAppBean::class.java
                ) ?: ConfigAppBean()
            }
        }
    }
}
