/*
 * Changes the launcher icon by switching which component is enabled. The saved pretend component,
 * or the default WelcomeActivity when none is saved, is disabled; the chosen one is enabled, and
 * the choice is saved through PretendAppUtils. Enabling a component that was not already enabled
 * shows a toast and exits the app two seconds later.
 */
package com.module.app.utils;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.module.app.base.BaseApplication;
import com.module.app.bean.PretendAppBean;
import com.module.base.utils.ToastUtils;
import com.module.frame.app.AppManager;

/**
 * 软件图标更换
 */
public class ChangeIconUtils {

    /**
     * 更换图标
     */
    public static void changeIcon(PretendAppBean pretendAppBean) {
        PretendAppUtils.Companion companion = PretendAppUtils.Companion;
        PretendAppBean pretendApp = companion.getPretendAppBean();
        // Without a saved pretend app, the default WelcomeActivity is treated as the component to
        // switch off.
        String disableName  = pretendApp == null || TextUtils.isEmpty(pretendApp.getPackageName())? "com.module.launcher.view.WelcomeActivity" : pretendApp.getPackageName();

        ComponentName disableSelf = new ComponentName(BaseApplication.getContext(), disableName);
        ComponentName enableSelf = new ComponentName(BaseApplication.getContext(), pretendAppBean.getPackageName());

        // Disabling runs before enabling. If the chosen component is the current one, it is first
        // disabled and then enabled again, which still triggers the restart.
        disableComponent(disableSelf);
        enableComponent(enableSelf);

        companion.setPretendAppBean(pretendAppBean);
    }

    /**
     * 关闭组件
     */
    private static void disableComponent(ComponentName componentName) {
        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        // Only an explicit DISABLED state is skipped; DEFAULT and ENABLED components are set to
        // disabled.
        int state = packageManager.getComponentEnabledSetting(componentName);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return;
        }
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * 开启组件
     */
    private static void enableComponent(ComponentName componentName) {
        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        int state = packageManager.getComponentEnabledSetting(componentName);
        // Only an explicit ENABLED state returns early without a restart, so a component still in
        // its DEFAULT state is enabled and the app restarts.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return;
        }
        ToastUtils.showShort("即将重启");
        packageManager.setComponentEnabledSetting(componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        // The no-argument Handler binds to the calling thread's Looper, so this has to run on a
        // Looper thread such as the main thread; the 2000 ms delay leaves the toast time to show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppManager.getInstance().AppExit();
            }
        },2 * 1000);

    }

    /**
     * Returns true only for an explicit ENABLED setting; a component left in its DEFAULT state
     * reports false.
     */
    public static boolean isEnableComponent(String packageStr) {
        ComponentName componentName = new ComponentName(BaseApplication.getContext(), packageStr);
        PackageManager packageManager = BaseApplication.getContext().getPackageManager();
        int state = packageManager.getComponentEnabledSetting(componentName);
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }
}
