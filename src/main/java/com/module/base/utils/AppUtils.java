/*
 * Reads facts about the installed app from a context or the package manager: the debuggable flag,
 * a channel string from manifest meta-data, the device's Android ID, and the version code and
 * name. syncIsDebug must run before LogUtils can print, because isDebug starts false. Package
 * lookups that fail return 0 or an empty string rather than throwing.
 */
package com.module.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.module.frame.base.BaseFrameApplication;

public class AppUtils {
    /**
     * 是否是 debug 包，由 syncIsDebug 按 manifest 的 debuggable 取得；LogUtils 只在 debug 时打印
     */
    static boolean isDebug;

    public static void syncIsDebug(Context context) {
        // Masks FLAG_DEBUGGABLE out of the flags, so any build marked debuggable in its manifest
        // counts as debug.
        isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 渠道：manifest 中 application 的 meta-data UMENG_CHANNEL
     */
    public static String getChannel() {
        Context context = BaseFrameApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String channel = info.metaData.getString("UMENG_CHANNEL");
                if (channel != null) return channel;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when the package lookup fails, when there is no meta-data bundle, or when the
        // key holds no string.
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(BaseFrameApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
