/*
 * Fills LoginActivity's injected field by asking the router for an ILauncherService instance by
 * its interface class.
 */
package com.module.login.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.module.app.arouter.service.ILauncherService;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if target is not a LoginActivity.
    LoginActivity substitute = (LoginActivity)target;
    // The field can be left null when no implementation is registered; LoginActivity.onClickBtn
    // handles that case.
    substitute.mLauncherService = ARouter.getInstance().navigation(ILauncherService.class);
  }
}
