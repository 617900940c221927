/*
 * Contract for the message module's provider: it supplies its Fragment for hosting elsewhere and
 * opens its add and hot message screens.
 */
package com.module.app.arouter.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMsgService extends IProvider {
    //获取消息视图
    Fragment getMsgFragment();

    void  startAddMsgActivity(Context context);

    void  startHotMsgActivity(Context context);
}
