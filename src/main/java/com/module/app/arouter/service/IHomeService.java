/*
 * Contract that the home module exposes as an ARouter provider, handing out its classify Fragment.
 */
package com.module.app.arouter.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHomeService extends IProvider {
    //获取分类视图
    Fragment getClassifyFragment();

}
