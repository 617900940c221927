/*
 * Contract for a service that callers resolve through ARouter to get a default push Activity
 * class, start login, or restart the app from a Context.
 */
package com.module.base.arouter.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBaseService extends IProvider {

    Class<? extends Activity> getDefaultPushActivity();

    /**
     * 启动登录
     */
    void startLogin(Context context);

    /**
     * 重启应用
     */
    void restartApp(Context context);
}
