package com.module.app.utils

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.kingja.loadsir.core.LoadSir
import com.module.app.R
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseApplication
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.base.loadsir.ErrorCallback
import com.module.app.base.loadsir.LoadingCallback
import com.module.app.base.loadsir.TemEmptyCallback
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.bean.config.ServerConfigBean
import com.module.app.network.initRetrofit
import com.module.app.utils.file.FileAppUtils
import com.module.app.widget.dialog.LoadingDialogImpl
import com.module.base.cache.CacheSDK
import com.module.base.utils.AppUtils
import com.module.frame.dialog.LoadingDialogUtils
import com.module.skin.SkinUtils
import com.module.third.UMUtils
import com.module.third.learcloud.initLCPush
import com.module.third.learcloud.initLearnCloud
import com.module.third.qiniu.QiniuConfig
import com.module.third.qiniu.QiniuSignUtils

/**
 * What the app starts: init() at the start of the process (routes, loading dialog, LoadSir pages,
 * skins, Retrofit); initSDK() once the user has agreed to the agreement (LeanCloud, Umeng, push);
 * initExamineSDK() outside the review state (ads); initQiniu() with the server's config.
 */
open class InitializationUtils {
    companion object {
        private var isInit = false
        private var isInitSDK = false

        @JvmStatic
        @Synchronized
        fun init() {
            if (isInit) return
            isInit = true
            val app = BaseApplication.getInstance()
            seedARouterCache(app, listOf("app", "arouterapi"))
            ARouter.init(app)
            // the manifest declares no androidx-startup provider: WorkManager starts here, in the app's own process
            WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
            LoadingDialogUtils.setDialogImpl(LoadingDialogImpl::class.java)
            LoadSir.beginBuilder()
                .addCallback(LoadingCallback())
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback())
                .addCallback(TemEmptyCallback())
                .commit()
            SkinUtils.init(app, FileAppUtils.getSkinPath(), true, true)
            initRetrofit(app.getString(R.string.lc_server_url) + "/")
            CloseSecureUtils.reset()
        }

        /** After process death the agreed user comes back straight to a screen: start the SDKs. */
        @JvmStatic
        fun onResume() {
            if (!isInitSDK && CacheSDK.get("agreement", Boolean::class.java)) MyInitializationUtils.initSDK()
        }

        fun isInitSDK(): Boolean = isInitSDK

        fun initSDK() {
            val app = BaseApplication.getInstance()
            initLearnCloud(
                app.packageName + ".push", app.getString(R.string.lc_app_id),
                app.getString(R.string.lc_app_key), app.getString(R.string.lc_server_url)
            )
            // Umeng reads its app key from the manifest's UMENG_APPKEY.
            UMUtils.init(app, null, AppUtils.getChannel())
            initLearnCloudPush()
            isInitSDK = true
        }

        /** 业务数据：the stored skin falls back to the default when it is gone; the local settings row is saved; the start is counted. */
        @JvmStatic
        fun initData() {
            MySkinUtils.checkSkin()
            ConfigLocalBean.request()
            EvaluateUtils.startUp()
        }

        /** SDKs used only outside the review state. */
        @JvmStatic
        fun initExamineSDK() {
            ArouterUtils.getADService()?.initAd(BaseApplication.getContext(), AppUtils.getChannel())
        }

        /** Notifications of pushes open the launcher's push page, on channel "push". */
        @JvmStatic
        fun initLearnCloudPush() {
            val activity = ArouterUtils.getLauncherService()?.defaultPushActivity ?: return
            initLCPush(BaseApplication.getContext(), activity, "push")
        }

        /** Keys and bucket from the server's config; hosts from the settings unless it names one. */
        @JvmStatic
        fun initQiniu(serverConfig: ServerConfigBean) {
            val app = BaseApplication.getContext()
            QiniuSignUtils.init(QiniuConfig().apply {
                bucket = serverConfig.qiniu_bucket
                access_key = serverConfig.qiniu_access_key
                secret_key = serverConfig.qiniu_secret_key
                host = serverConfig.qiniu_host ?: app.getString(R.string.qiniu_file_host)
                upHost = app.getString(R.string.qiniu_up_host)
                rsHost = app.getString(R.string.qiniu_rs_host)
            })
        }

        /**
         * ARouter.init finds the generated route tables by scanning the APK's dex files, which
         * finds none on the JVM (Robolectric). Out of debug mode, with this versionName/Code, it
         * reads their class names from its "SP_AROUTER_CACHE" preferences instead: write them there.
         */
        private fun seedARouterCache(context: Context, modules: List<String>) {
            val names = HashSet<String>()
            for (m in modules) for (kind in listOf("Root", "Providers", "Interceptors")) {
                val n = "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$m"
                if (runCatching { Class.forName(n) }.isSuccess) names += n
            }
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", pi.versionName)
                .putInt("LAST_VERSION_CODE", pi.versionCode)
                .commit()
        }
    }
}
