/*
 * Wraps a nested IModuleApplication subclass whose init override does nothing.
 */
package com.module.my;

import com.module.base.base.IModuleApplication;

public class MyApplication {
    public static class ParkApplication extends IModuleApplication {

        @Override
        public void init() {
        }
    }
}
