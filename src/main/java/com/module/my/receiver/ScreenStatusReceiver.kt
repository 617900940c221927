/*
 * Handles screen-off broadcasts by reading a cached AppInfoBean and, depending on its type, either
 * exiting the app or exiting and then launching the stored package. Screen-on events and any other
 * type value do nothing.
 */
package com.module.my.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.module.base.cache.CacheSDK
import com.module.frame.app.AppManager
import com.module.my.bean.AppInfoBean

class ScreenStatusReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            if (Intent.ACTION_SCREEN_ON == intent.action) {
            } else if (Intent.ACTION_SCREEN_OFF == intent.action) {
                // With no bean cached under this key, screen-off returns without acting.
                val appInfoBean = CacheSDK.get("IMyscreen_out", AppInfoBean::class.java) ?: return
                // 2: exit the app; 3: exit the app and launch the saved package
                when (appInfoBean.type) {
                    2 -> {
                        AppManager.getInstance().AppExit();
                    }
                    3 -> {
                        AppManager.getInstance().AppExit();
                        val packageManager = context.packageManager
                        val intentApp = packageManager.getLaunchIntentForPackage(appInfoBean.packageName ?: "");
                        context.startActivity(intentApp);
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are only printed, so a failed exit or launch does not propagate out of
            // onReceive.
            e.printStackTrace()
        }
    }
}
