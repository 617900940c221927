/*
 * Login screen: it sets its layout and title, then wires the go-home text to onClickBtn. That
 * method starts the main screen through the injected launcher service when one is present.
 * Otherwise it falls back to this package's MainActivity.
 */
package com.module.login.view;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.module.app.arouter.service.ILauncherService;
import com.module.app.base.BaseActivity;
import com.module.login.R;

public class LoginActivity extends BaseActivity {

    /**
     * Public, so the router's injector can assign it; it stays null until injection runs.
     */
    @Autowired
    public ILauncherService mLauncherService;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_home;
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(R.string.login_title);

        findViewById(R.id.tv_go_home).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn();
            }
        });
    }

    public void onClickBtn(){
        // A null service still leads somewhere: the local MainActivity is opened instead.
        if (mLauncherService != null) {
            mLauncherService.startMain(this);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * No view model is bound for this screen.
     */
    @Override
    public void bingViewModel() {

    }
}
