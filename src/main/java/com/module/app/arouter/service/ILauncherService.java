/*
 * Contract for the launcher module's ARouter provider: opening the main, message, my, home and
 * welcome screens, starting a version update, and returning the default push Activity class.
 * BaseApplication calls isWelcomeActivity to skip interstitial ads on that screen.
 */
package com.module.app.arouter.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILauncherService extends IProvider {
    //更新
    void updateVersion(boolean isReopen);

    //主页
    void startMain(Context context);

    void goMsg(Context context);

    void goMy(Context context);

    void goHome(Context context);

    Class<? extends Activity> getDefaultPushActivity();

    boolean isWelcomeActivity();
    void startWelcome(Context context);
}
