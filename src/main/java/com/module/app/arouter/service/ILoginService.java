/*
 * Contract for the login module's ARouter provider: logging a UserBean in, logging out, and
 * opening either of two login screens.
 */
package com.module.app.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.module.app.bean.UserBean;

public interface ILoginService extends IProvider {
    //登录
    void login(UserBean userBean);

    void logout();

    void startLogin(Context context);

    void startOldLogin(Context context);
}
