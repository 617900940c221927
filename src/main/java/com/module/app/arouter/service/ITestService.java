/*
 * Contract for the test module's provider, which opens its test screen.
 */
package com.module.app.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ITestService extends IProvider {
    //测试 页面跳转url
    void startTest(Context context);
}
