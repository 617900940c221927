/*
 * ARouter's ISyringe hook for BaseFragment: inject casts the target to BaseFragment, so any other
 * object throws ClassCastException, and assigns mTestService from the provider ARouter resolves
 * for ITestService.
 */
package com.module.app.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.module.app.arouter.service.ITestService

class `BaseFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The serialization service is looked up on every inject call but is not used later in
        // this method.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as BaseFragment<*,*>

        substitute.mTestService = ARouter.getInstance().navigation(ITestService::class.java)
    }

}
