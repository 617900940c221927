/*
 * Passes the app key and channel to UMConfigure.init, with the device type set to phone.
 */
package com.module.third;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class UMUtils {
    public static void init(Context context, String appKey, String channelName) {
        UMConfigure.init(context, appKey, channelName, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
