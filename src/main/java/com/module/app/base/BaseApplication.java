/*
 * Application class that runs shared start-up and reacts when the app moves between foreground and
 * background. onCreate stores the instance, syncs the debug flag, runs InitializationUtils and
 * registers a ForegroundCallbacks listener. Returning to the foreground clears pending handler
 * work, corrects network time and applies the automatic night skin. Going to the background may
 * exit the app, show the password lock or load an interstitial ad, steered by flags read from and
 * written to CacheTemporarySDK.
 */
package com.module.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.module.app.arouter.ArouterUtils;
import com.module.app.arouter.path.LauncherPath;
import com.module.app.arouter.service.ILauncherService;
import com.module.app.lock.LockUtils;
import com.module.app.utils.AutoSkinNightUtils;
import com.module.app.utils.InitializationUtils;
import com.module.app.utils.LocalConfigUtils;
import com.module.app.utils.NetTimeUtils;
import com.module.base.base.IModuleApplication;
import com.module.base.cache.CacheTemporarySDK;
import com.module.base.utils.AppUtils;
import com.module.base.utils.ForegroundCallbacks;
import com.module.frame.app.AppManager;
import com.module.frame.base.BaseFrameApplication;

public class BaseApplication extends BaseFrameApplication {
    /**
     * Fully qualified class names that modulesApplicationInit creates by reflection; each class
     * needs an accessible no-argument constructor.
     */
    public static final String[] MODULESLIST = new String[]{"com.module.test.TestApplication",
            "com.privates.club.module.login.LoginApplication"};

    private void modulesApplicationInit() {
        // Each name is tried on its own: a missing class, a failing constructor or an exception
        // from init is printed, and the loop goes on to the next name. An instance that is not an
        // IModuleApplication is created and then dropped.
        for (String moduleName : MODULESLIST) {
            try {
                Class<?> clazz = Class.forName(moduleName);
                Object instance = clazz.newInstance();
                if (instance instanceof IModuleApplication) {
                    ((IModuleApplication)instance).init();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built object; onCreate
     * then replaces it with the Application that the system created.
     */
    private static volatile BaseApplication instance;

    // application
    public static BaseApplication getInstance() {
        // getContext relies on onCreate having stored the system-created instance first; a
        // BaseApplication built here is never attached to a context.
        if (null == instance) {
            synchronized (BaseApplication.class) {
                if (null == instance) {
                    instance = new BaseApplication();
                }
            }
        }
        return instance;
    }

    // context
    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so getInstance and getContext return this object for
        // everything started below.
        instance = this;
        AppUtils.syncIsDebug(getApplicationContext());
        InitializationUtils.init();
        // Created in onCreate on the main thread, so it is bound to the main looper; in this class
        // it is used only to clear queued work when the app returns to the foreground.
        Handler handler = new Handler();
        ForegroundCallbacks.get(this).addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onBecameForeground() {
                handler.removeCallbacksAndMessages(null);
                NetTimeUtils.Companion.onNetRectify();
                AutoSkinNightUtils.followSystem();
            }

            @Override
            public void onBecameBackground() {


                // When this flag is true, going to the background exits the whole app before any
                // lock or ad logic runs. The cached Boolean is unboxed, so the key is expected to
                // hold a value by this point.
                Boolean fromBackground = CacheTemporarySDK.get("IApp_Temp_FLAG_ACTIVITY_BROUGHT_TO_FRONT", Boolean.class);
                if (fromBackground) {
                    AppManager.getInstance().AppExit();
                    return;
                }

                // Nothing else happens until LocalConfigUtils reports that permission is granted.
                if (!LocalConfigUtils.isPermission()) return;
                Activity activity = AppManager.getInstance().currentActivity();
                // The lock and the ad both need a live Activity to attach to; with none, the
                // temporary-close flag below is not reset either.
                if (activity != null && !activity.isFinishing()) {
                    if (!LockUtils.isShow()) {
                        // 是否处于欢迎页面不播放广告
                        ILauncherService launcherService = (ILauncherService) ARouter.getInstance().build(LauncherPath.S_LAUNChHER_SERVICE).navigation();
                        // Returning here also skips the reset of the temporary-close flag at the
                        // end.
                        if (launcherService != null && launcherService.isWelcomeActivity()) return;
                        // Time of the last interstitial load. A new ad loads only when more than
                        // 1000 ms have passed: a load at 10,000 and a background event at 10,800
                        // gives 800, so that ad is skipped.
                        long time = CacheTemporarySDK.get("IApp_Temp_ad_time", Long.class);
                        // 密码锁已关闭时直接加载插屏广告
                        if (LockUtils.isClosePassword()) {
                            try {
                                if (System.currentTimeMillis() - time > 1000) {
                                    ArouterUtils.getADService().loadInterstitial(activity,null);
                                    CacheTemporarySDK.put("IApp_Temp_ad_time", System.currentTimeMillis());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            // If the lock was closed for now, it is not shown on this pass; the
                            // reset below arms it again for the next background event.
                            boolean tempClose = CacheTemporarySDK.get("IApp_Temp_lock_tem_close", Boolean.class);
                            if (!tempClose) {
                                // The ad waits until the lock popup is dismissed; its time check
                                // uses the value read before the popup opened.
                                LockUtils.show(activity, false, true, new SimpleCallback() {
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                        try {
                                            if (System.currentTimeMillis() - time > 1000) {
                                                ArouterUtils.getADService().loadInterstitial(activity,null);
                                                CacheTemporarySDK.put("IApp_Temp_ad_time", System.currentTimeMillis());
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }
                    // Reset on every pass that reaches a live Activity, so a temporary close of
                    // the lock lasts for a single background event.
                    CacheTemporarySDK.put("IApp_Temp_lock_tem_close", false);

                }
            }
        });

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Pairs with the ForegroundCallbacks.get(this) registration made in onCreate; Android
        // calls onTerminate only in emulated processes, not on real devices.
        ForegroundCallbacks.destroyed();
    }
}
