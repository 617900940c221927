/*
 * Module startup hook; init does nothing for the msg module.
 */
package com.module.msg;

import com.module.base.base.IModuleApplication;

public class MsgApplication extends IModuleApplication {
    @Override
    public void init() {

    }
}
