/*
 * Hosts the message fragment: the layout provides a container with id fragment, and initView puts
 * into it the fragment returned by the injected IMsgService.
 */
package com.module.msg.view;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.module.app.arouter.service.IMsgService;
import com.module.app.base.BaseActivity;
import com.module.msg.R;

public class MainActivity extends BaseActivity {

    @Autowired
    public IMsgService mIMsgService;

    @Override
    public int getLayoutId() {
        return R.layout.msg_activity_mian;
    }

    @Override
    public void bingViewModel() {
    }

    @Override
    public void initView() {
        super.initView();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // If the service was not injected, nothing is committed and the container stays empty.
        // commit is asynchronous, so the fragment is attached when the transaction later runs.
        if (beginTransaction != null && mIMsgService != null) {
            beginTransaction.replace(R.id.fragment, mIMsgService.getMsgFragment());
            beginTransaction.commit();
        }
    }
}
