/*
 * Fills MainActivity's mIMsgService by asking the ARouter instance for the IMsgService
 * implementation. inject casts its target to MainActivity, so it must be given that activity.
 */
package com.module.msg.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.module.app.arouter.service.IMsgService;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.mIMsgService = ARouter.getInstance().navigation(IMsgService.class);
  }
}
