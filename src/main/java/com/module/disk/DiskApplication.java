/*
 * Hooks the disk module into module startup; its init does nothing.
 */
package com.module.disk;

import com.module.base.base.IModuleApplication;

public class DiskApplication extends IModuleApplication {
    @Override
    public void init() {
    }
}
