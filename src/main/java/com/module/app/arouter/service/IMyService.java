/*
 * Contract for the My module's provider: its Fragment, several screens opened from a Context, a
 * VIP query, and a screen-out receiver toggled by separate register and unregister calls, with
 * isOpenScreenOut reporting the setting.
 */
package com.module.app.arouter.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMyService extends IProvider {

     Fragment getMyFragment();

     void startPretend(Context context);

    //皮肤
     void startSkin(Context context);

    //会员
     void startVip(Context context);


    void queryActVip(Context context);
     boolean isOpenScreenOut();

     void registerScreenOutReceiver();

     void unregisterScreenOutReceiver();
     void startSet(Context context);

}
