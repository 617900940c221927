/*
 * Registers as the home module's ARouter service: init does nothing, and each getClassifyFragment
 * call builds and returns a new ClassifyFragment instance.
 */
package com.module.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.service.IHomeService
import com.module.home.view.ClassifyFragment

@Route(path = "/Home_Module/S_HomeService")
class HomeServiceImpl : IHomeService {
    override fun init(context: Context) {
    }

    override fun getClassifyFragment(): Fragment {
        return ClassifyFragment()
    }
}
