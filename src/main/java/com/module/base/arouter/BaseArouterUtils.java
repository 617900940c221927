/*
 * Fetches the base module's service through ARouter by the route path in BasePath and casts
 * whatever navigation returns to IBaseService.
 */
package com.module.base.arouter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.base.arouter.path.BasePath;
import com.module.base.arouter.service.IBaseService;

public class BaseArouterUtils {

    public static IBaseService getBaseService(){
        return (IBaseService) (ARouter.getInstance().build(BasePath.S_BASE_SERVICE).navigation());
    }
}
