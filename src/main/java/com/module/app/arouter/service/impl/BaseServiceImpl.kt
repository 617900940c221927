/*
 * Registers the base-module service with ARouter under a fixed path, forwarding login, restart and
 * push-activity requests to the login and launcher services it looks up at call time.
 */
package com.module.app.arouter.service.impl

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.ILauncherService
import com.module.app.base.BaseActivity
import com.module.base.arouter.service.IBaseService
import com.module.base.utils.LogUtils

@Route(path = "/Base_Module/S_BaseService")
class BaseServiceImpl : IBaseService {

    /**
     * Left empty; this provider needs no setup when ARouter initializes it.
     */
    override fun init(context: Context?) {

    }

    /**
     * When no login service resolves, the safe call makes this do nothing.
     */
    override fun startLogin(context: Context) {
        ArouterUtils.getLoginService()?.startLogin(context)
    }

    /**
     * Resolves the launcher service by its route path; if it cannot be found or cast, the apply
     * block is skipped and nothing restarts.
     */
    override fun restartApp(context: Context) {
        (ARouter.getInstance().build("/Launcher_Module/S_LauncherService").navigation() as ILauncherService?)?.apply {
            // Starts the welcome screen only when the launcher reports it is not already showing,
            // which prevents a second welcome screen on top of the first.
            if (!this.isWelcomeActivity){
                LogUtils.e("重启启动")
                startWelcome(context)
            }
        }
    }

    /**
     * Falls back to BaseActivity when the launcher service is unavailable or returns null, so
     * callers always get a class.
     */
    override fun getDefaultPushActivity(): Class<out Activity> {
        return ArouterUtils.getLauncherService()?.getDefaultPushActivity() ?: BaseActivity::class.java
    }

}
