/*
 * Loads the app and local config records from their databases into CacheSDK on the IO dispatcher,
 * then decides whether a lock popup must appear before posting true to requestLocalConfigFlow. The
 * local record gets a fresh sign, saved back through its DAO, whenever its sign is missing. The
 * second and third lambdas passed to request2 both route into showLock, so the event is always
 * posted eventually: either at once, when the password is closed or storage access is missing, or
 * after the lock popup is dismissed.
 */
package com.module.app.utils

import android.Manifest

import com.hjq.permissions.XXPermissions
import com.module.app.base.BaseApplication
import com.module.app.ext.requestLocalConfigFlow
import com.module.app.dao.ConfigAppDatabase
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.lock.LockUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.utils.LogUtils
import com.module.frame.app.AppManager
import com.module.frame.ext.postEvent

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalConfigUtils {

    companion object {

        /**
         * 是否已授予存储权限
         */
        @JvmStatic
        val isPermission: Boolean
            get() {
                // All three storage permissions are passed to XXPermissions.isGranted together in
                // a single call.
                val permissions = arrayOf(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                return XXPermissions.isGranted(BaseApplication.getContext(), (permissions))
            }

        /**
         * 本地请求本地配置
         */
        @JvmStatic
        fun requestLocalConfig() {
            //从本地获取数据库
            request2(
                {
                    withContext(Dispatchers.IO) {
                        CacheSDK.put("config_app", ConfigAppDatabase.getInstance().ConfigAppDao().get())
                        val dao = ConfigLocalDatabase.getInstance().ConfigLocalDao()
                        val configLocalBean = dao.get()
                        //签名为空时生成新签名
                        if (configLocalBean?.sign.isNullOrEmpty()) {
                            // The new sign is EncodeNameUtils.encode applied to the current epoch
                            // milliseconds as text; when the record is null, both this line and
                            // the update are skipped and null is cached below.
                            configLocalBean?.sign = EncodeNameUtils.encode(System.currentTimeMillis().toString())
                            configLocalBean?.let { dao.update(it) }
                        }
                        CacheSDK.put("config_local", configLocalBean)
                    }
                },
                {
                    LogUtils.e("本地请求成功")
                    // it is whatever the IO block yields, which is the value of its last
                    // CacheSDK.put; a null result throws here, so this lambda skips showLock.
                    it ?: throw IllegalStateException("没有数据")
                    showLock()
                },
                {
                    showLock()
                }
            )
        }

        @JvmStatic
        fun showLock() {
            // No popup is shown when the password is closed or storage permission is missing, so
            // the flow is notified straight away.
            if (LockUtils.isClosePassword() || !isPermission) {
                postEvent(requestLocalConfigFlow, true)
                return
            }
            // The flow event is deferred until the user dismisses the lock popup.
            LockUtils.show(AppManager.getInstance().currentActivity(), object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    postEvent(requestLocalConfigFlow, true)
                }
            })
        }
    }
}
