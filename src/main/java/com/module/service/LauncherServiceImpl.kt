/*
 * Exposes launcher navigation and the update prompt as an ARouter service. The navigation methods
 * start the welcome screen or the main screen, passing a tab index to startMain. startWelcome also
 * calls AppManager's finishAllActivity with the welcome class and destroys the two config
 * databases and the privacy service's databases. updateVersion reads ConfigBean and a cached
 * version code, and builds a ProgressPop on the current activity. When that popup is dismissed it
 * records the offered version, so later non-forced calls skip that version.
 */
package com.module.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.ArouterUtils
import com.module.app.arouter.service.ILauncherService
import com.module.app.bean.config.ConfigBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.pop.ProgressPop
import com.module.app.utils.UpdateUtils
import com.module.base.cache.CacheSDK
import com.module.frame.app.AppManager
import com.module.launcher.R
import com.module.launcher.utils.startMain
import com.module.launcher.view.MainActivity
import com.module.launcher.view.WelcomeActivity

@Route(path = "/Launcher_Module/S_LauncherService")
class LauncherServiceImpl : ILauncherService {
    override fun init(context: Context) {

    }

    override fun startMain(context: Context) {
        context.startMain()
    }

    override fun startWelcome(context: Context) {
        // Only the activity start is inside the try, so any exception from it is ignored and the
        // cleanup below still runs.
        try {
            val intent = Intent(context, WelcomeActivity::class.java)
            // The passed context may not be an Activity, and starting an activity from a
            // non-Activity context needs this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            if (context is Activity) {
                //去除Activity切换的动画
                context.overridePendingTransition(0, 0)
            }
        } catch (e: Exception) {
        }
        AppManager.getInstance().finishAllActivity(WelcomeActivity::class.java)
        //销毁数据库实例
        ConfigLocalDatabase.destroy()
        ConfigAppDatabase.destroy()
        // The privacy service's destroy, shown in PcyServiceImpl, destroys PictureDatabase and
        // PictureInAppDatabase.
        ArouterUtils.getPcyService().destroy()
    }

    override fun isWelcomeActivity(): Boolean {
        return AppManager.getInstance().currentActivity() is WelcomeActivity
    }

    override fun goHome(context: Context?) {
        // goHome, goMsg and goMy pass tab indices 0, 1 and 2 to startMain.
        context.startMain(0)
    }

    override fun goMsg(context: Context) {
        context.startMain(1)
    }

    override fun goMy(context: Context) {
        context.startMain(2)
    }

    override fun getDefaultPushActivity(): Class<out Activity?> {
        return MainActivity::class.java
    }

    //更新弹窗
    override fun updateVersion(popup: Boolean) {
        if(ConfigBean.getInstance().isUpdate()) {
            // This value is written only by the dismiss listener below, so it is null until an
            // update popup has been dismissed once.
            val cacheVersionCode = CacheSDK.get("update_code", Int::class.java)
            // A forced call (popup true) always shows the popup; otherwise it is skipped when the
            // cached code equals the config version, e.g. cached 12 and config 12 returns, while
            // cached 11 shows it.
            if (!popup) {
                val appVersionCode = ConfigBean.getInstance().getAppVersionCode()
                if (cacheVersionCode != null && cacheVersionCode == appVersionCode) {
                    return
                }
            }
            // Stored in the field so the cancel listener can dismiss it; the confirm listener does
            // not dismiss, so the popup stays open after UpdateUtils.update starts.
            progressPop = ProgressPop.Builder(AppManager.getInstance().currentActivity())
                .setContentGravity(Gravity.LEFT)
                .setTitle(R.string.update_title)
                .setProgressTitle(R.string.downloading)
                .setContent(ConfigBean.getInstance().getAppVersionContent())
                .setAutoDismiss(false)
                .setCancelButton(R.string.update_cancel)
                .setConfirmButton(R.string.right_off_update)
                .setOnCancelListener {
                    progressPop?.dismiss()
                }
                .setOnConfirmListener {
                    UpdateUtils.update(
                        AppManager.getInstance().currentActivity(),
                        ConfigBean.getInstance().getDownloadApk(),
                        ConfigBean.getInstance().getAppVersionName()
                    )
                }
                .create()
            // Any dismissal, including cancel, stores the current config version code as the last
            // offered update.
            progressPop?.setOnDismissListener {
                CacheSDK.put("update_code", ConfigBean.getInstance().getAppVersionCode())
            }
            progressPop?.show()
        }
    }

    /**
     * Holds the popup from the most recent call that passed the checks; each such call replaces
     * it.
     */
    private var progressPop: ProgressPop? = null
}
