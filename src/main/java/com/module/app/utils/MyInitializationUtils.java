/*
 * Skips SDK setup when InitializationUtils already reports it done; synchronized so concurrent
 * callers run the check and setup one at a time.
 */
package com.module.app.utils;

public class MyInitializationUtils extends InitializationUtils {

    public synchronized static void initSDK() {
        if (InitializationUtils.Companion.isInitSDK()) {
            return;
        }
        InitializationUtils.Companion.initSDK();
    }


}
