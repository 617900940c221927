/*
 * Subclasses IModuleApplication with an empty init, so this module runs no startup work.
 */
package com.module.login;

import com.module.base.base.IModuleApplication;

public class LoginApplication extends IModuleApplication {
    @Override
    public void init() {
    }
}
