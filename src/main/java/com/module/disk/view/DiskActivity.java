/*
 * Screen built on BaseActivity that shows disk_activity_home and adds no view setup or view model
 * binding of its own.
 */
package com.module.disk.view;

import com.module.app.base.BaseActivity;
import com.module.disk.R;

public class DiskActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.disk_activity_home;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void bingViewModel() {

    }
}
