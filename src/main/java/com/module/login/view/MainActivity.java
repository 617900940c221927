/*
 * Simple screen whose login text opens LoginActivity, so it and LoginActivity can open each other
 * in turn.
 */
package com.module.login.view;

import android.content.Intent;
import android.view.View;

import com.module.app.base.BaseActivity;
import com.module.login.R;

public class MainActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        // The resource name is used as it stands; a rename must change both the layout file and
        // this reference.
        return R.layout.login_activity_mian;
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLogin();
            }
        });
    }

    public void onClickLogin() {
        // Starts a new LoginActivity on every tap.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void bingViewModel() {

    }
}
