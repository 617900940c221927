/*
 * Updates the signed-in user on the remote store and in the local config database, and derives day
 * bounds from a server clock. requestUser hands requestUserSuspend to request2. Each suspend
 * updater works on a deepCopy of the current user, sets a field (or a field inside extraConfig),
 * saves it remotely with lcSave and then locally through saveLocalUser. A Mutex orders the
 * updaters, and the polled lockUser flag keeps local saves from overlapping. Each local save
 * stamps saveUserTime with the server's Date header, which getNetToday and getNetToday2 turn into
 * that day's bounds.
 */
package com.module.app.ext

import com.module.app.R
import com.module.app.base.BaseApplication
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigAppBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.ext.retry
import com.module.base.utils.AppUtils
import com.module.third.learcloud.lcSave
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

val any: Any by lazy {
    true
}

private val lock = Any()

@Volatile
private var lockUser = false
private val lockUserGuard = Any()
/**
 * Checks and sets the flag under a short monitor. If the flag is taken, it suspends for 100 ms and
 * tries again, so a waiting coroutine holds neither the monitor nor a thread while it waits.
 */
private suspend fun acquireLockUser() {
    while (true) {
        synchronized(lockUserGuard) {
            if (!lockUser) {
                lockUser = true
                return
            }
        }
        delay(100)
    }
}
private val requestLocalUserMutex = Mutex()
suspend fun requestUserExtraSuspend(key: String, value: Any) {
    requestLocalUserMutex.withLock {
        // The mutex only orders the two updaters; the flag also makes them wait for a
        // saveLocalUser started without it. The flag is released on every path, a failed save included.
        acquireLockUser()
        try {
            val userBean = CommonAppUtils.deepCopy(UserUtils.getUserBean())
            val extraConfig = userBean.extraConfig
            extraConfig.setField(key, value)
            userBean.setField("extraConfig", extraConfig)
            lcSave(userBean, userBean.objectId, userBean.javaClass)
            saveLocalUser(userBean, true)
        } finally {
            lockUser = false
        }
    }
}
suspend fun requestUserSuspend(key: String, value: Any) {
    requestLocalUserMutex.withLock {
        acquireLockUser()
        try {
            val userBean = CommonAppUtils.deepCopy(UserUtils.getUserBean())
            userBean.setField(key, value)
            lcSave(userBean, userBean.objectId, userBean.javaClass)
            saveLocalUser(userBean, true)
        } finally {
            lockUser = false
        }
    }
}
fun requestUser(key: String, value: Any) {
    // The synchronized block covers only the request2 call. requestLocalUserMutex orders the
    // updates themselves, and the timeout of 600000 ms is ten minutes.
    synchronized(lock) {
        request2({
            requestUserSuspend(key, value)
        }, {
        }, {
        }, isShowDialog = false, timeMillis = 600000L)
    }
}

suspend fun saveLocalUser(userBean: UserBean?, syncRequest: Boolean = false) {
    withContext(Dispatchers.IO) {
        // with syncRequest the caller already holds lockUser
        if (!syncRequest) acquireLockUser()
        lockUser = true
        try {
            // Each local save refreshes saveUserTime, so the day bounds follow the server clock as
            // of the last save.
            saveUserTime = getNetTime()
            userBean?.channel = AppUtils.getChannel()
            val dao = ConfigAppDatabase.getInstance().ConfigAppDao()
            // Updates the stored row if one exists. Otherwise it fills the shared ConfigAppBean
            // instance and inserts it. Either way, the same bean is then cached under
            // "config_app".
            val parseConfig = dao.get2()
            val configBean = parseConfig ?: ConfigAppBean.getInstance()
            configBean.user = userBean
            if (parseConfig != null) dao.update(configBean)
            else dao.insert(configBean)
            CacheSDK.put("config_app", configBean)
        } finally {
            lockUser = false
        }
    }
}

/**
 * Callback form that runs the suspend save without a dialog, passing sucResult as request2's
 * second block.
 */
fun saveLocalUser(userBean: UserBean?, sucResult: () -> Unit) {
    request2({
        saveLocalUser(userBean)
    }, {
        sucResult()
    }, {

    }, isShowDialog = false)
}

/**
 * Holds device time until the first local save replaces it with server time.
 */
var saveUserTime = System.currentTimeMillis()
suspend fun getNetTime(): Long {
    return withContext(Dispatchers.IO) {
       retry(100, 300L) {
           val conn: URLConnection = URL(BaseApplication.getContext().getString(R.string.net_time_url)).openConnection()
           try {
               conn.connect()
               // URLConnection.date is the Date header in milliseconds since the epoch, or 0 when
               // the header is absent.
               conn.date
           } finally {
               (conn as? HttpURLConnection)?.disconnect()
           }
       }
    }
}
/**
 * Start of saveUserTime's day in the default time zone; for example, 14:30 becomes 00:00:00.000 of
 * that day.
 */
fun getNetToday(): Long {
    val currentTime = Calendar.getInstance()
    currentTime.timeInMillis = saveUserTime
    currentTime[Calendar.HOUR_OF_DAY] = 0
    currentTime[Calendar.MINUTE] = 0
    currentTime[Calendar.SECOND] = 0
    currentTime[Calendar.MILLISECOND] = 0
    return currentTime.timeInMillis
}

/**
 * End of the same day as 23:59:59.000, so a time within the final 999 ms falls after it.
 */
fun getNetToday2(): Long {
    val currentTime = Calendar.getInstance()
    currentTime.timeInMillis = saveUserTime
    currentTime[Calendar.HOUR_OF_DAY] = 23
    currentTime[Calendar.MINUTE] = 59
    currentTime[Calendar.SECOND] = 59
    currentTime[Calendar.MILLISECOND] = 0
    return currentTime.timeInMillis
}
