/*
 * Loads startup configuration for the welcome screen and caches each result in CacheSDK. getConfig
 * fetches a single remote ConfigBean record through a LeanCloud query, and getConfigApp reads the
 * app and local configs from databases on the IO dispatcher. Each method reports through shared
 * flows: getConfig always emits configFlow, and getConfigApp always emits nextFlow, whether the
 * call succeeds or fails.
 */
package com.module.launcher.model

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseViewModel
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.ext.saveLocalUser
import com.module.app.utils.EncodeNameUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.utils.LogUtils
import com.module.frame.ext.postEvent
import com.module.third.learcloud.lcQuerySingle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WelcomeViewModel : BaseViewModel() {

    /**
     * These flows are created without replay, so an emission made before a collector subscribes is
     * lost.
     */
    var configFlow = MutableSharedFlow<Boolean>()
    var updateFlow = MutableSharedFlow<Boolean>()
    var nextFlow = MutableSharedFlow<Boolean>()

    fun getConfig() {
        request({
            LCQuery<LCObject>(ConfigBean::class.java.simpleName).lcQuerySingle(ConfigBean::class.java)
        }, {
            if (it != null) {
                //保存配置信息
                CacheSDK.put("config", it)
            }
            // updateFlow is emitted only on success, so its collectors hear nothing when the query
            // fails.
            postEvent(updateFlow, true)
            //全局配置
            postEvent(configFlow, true)
        }, { e ->
            LogUtils.d("配置信息请求失败：${e.code} ," + e.msg)
            postEvent(configFlow, true)
        }, false, 3000)
    }

    /**
     * 优先本地缓存
     */
    fun getConfigApp() {
        request2({
            withContext(Dispatchers.IO) {
                //应用配置
                CacheSDK.put("config_app", ConfigAppDatabase.getInstance().ConfigAppDao().get())

                val user = CacheSDK.get("user", UserBean::class.java)
                // A user held in the cache is moved into local storage and then removed from the
                // cache, so this step runs once per cached user.
                if (user != null) {
                    saveLocalUser(user)
                    CacheSDK.put("user", null)
                }

                //本地配置
                val localDao = ConfigLocalDatabase.getInstance().ConfigLocalDao()
                val localBean = localDao.get()
                // The sign is generated only when it is missing and then written back, so an
                // existing sign is kept across launches.
                if (localBean != null && localBean.sign.isNullOrEmpty()) {
                    localBean.sign = EncodeNameUtils.encode(System.currentTimeMillis().toString())
                    localDao.update(localBean)
                }
                CacheSDK.put("config_local", localBean)
            }
        }, {
            postEvent(nextFlow, true)
        }, {
            // On failure, config_local is cleared, but nextFlow is still emitted so that startup
            // carries on.
            CacheSDK.put("config_local", null)
            postEvent(nextFlow, true)
        }, false)
    }
}
