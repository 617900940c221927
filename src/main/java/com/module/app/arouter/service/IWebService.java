/*
 * Contract for the web module's provider, which opens either a long web page or a normal web page.
 */
package com.module.app.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWebService extends IProvider {
    //longweb页面跳转地址
    void startLongWeb(Context context);

    //普通web页面跳转地址
    void startWeb(Context context);
}
