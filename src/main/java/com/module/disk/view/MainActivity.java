/*
 * Screen built on BaseActivity that inflates disk_activity_mian and binds no view model. In
 * initView it wires the tv_test view so that a click opens DiskActivity.
 */
package com.module.disk.view;

import android.content.Intent;
import android.view.View;

import com.module.app.base.BaseActivity;
import com.module.disk.R;

public class MainActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.disk_activity_mian;
    }

    @Override
    public void initView() {
        super.initView();
        // Throws NullPointerException if no view with id tv_test is found.
        findViewById(R.id.tv_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTest();
            }
        });
    }

    @Override
    public void bingViewModel() {

    }

    /**
     * Public, so it can be invoked outside the click listener as well; starts DiskActivity through
     * an explicit intent.
     */
    public void onClickTest() {
        startActivity(new Intent(this, DiskActivity.class));
    }

}
