/*
 * Main screen activity that gives BaseActivity the home_activity_mian layout, defers initView to
 * the base class and leaves bingViewModel empty.
 */
package com.module.home.view;

import com.module.app.base.BaseActivity;

/**
 *
 * 主页面
 */
public class MainActivity extends BaseActivity  {

    @Override
    public int getLayoutId() {
        return com.module.home.R.layout.home_activity_mian;
    }

    @Override
    public void initView() {
            super.initView();
    }

    @Override
    public void bingViewModel() {

    }
}
