/*
 * Gives static accessors for the ten cross-module service interfaces. Each method builds an
 * ARouter request from a path constant, resolves it with navigation() and casts the result to its
 * interface, so callers depend only on the interface types and the path strings. Each call goes
 * through ARouter again and nothing is cached in this class.
 */
package com.module.app.arouter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.app.arouter.path.AdPath;
import com.module.app.arouter.path.CloudPath;
import com.module.app.arouter.path.DiskPath;
import com.module.app.arouter.path.HomePath;
import com.module.app.arouter.path.LauncherPath;
import com.module.app.arouter.path.LoginPath;
import com.module.app.arouter.path.MsgPath;
import com.module.app.arouter.path.MyPath;
import com.module.app.arouter.path.PrivacyPath;
import com.module.app.arouter.path.WebPath;
import com.module.app.arouter.service.IAdService;
import com.module.app.arouter.service.ICloudService;
import com.module.app.arouter.service.IDiskService;
import com.module.app.arouter.service.IHomeService;
import com.module.app.arouter.service.ILauncherService;
import com.module.app.arouter.service.ILoginService;
import com.module.app.arouter.service.IMsgService;
import com.module.app.arouter.service.IMyService;
import com.module.app.arouter.service.IPcyService;
import com.module.app.arouter.service.IWebService;

public class ArouterUtils {

    public static IMyService getMyService() {
        // The cast only checks the type of what the path resolves to: a provider of another type
        // throws ClassCastException, and a null from navigation() passes through unchanged.
        // Callers that can run without a module should check for null, as BaseApplication does for
        // the launcher service.
        return (IMyService) ARouter.getInstance().build(MyPath.S_MY_SERVICE).navigation();
    }

    public static IHomeService getHomeService() {
        return (IHomeService) ARouter.getInstance().build(HomePath.S_HOME_SERVICE).navigation();
    }

    public static ILauncherService getLauncherService() {
        return (ILauncherService) ARouter.getInstance().build(LauncherPath.S_LAUNChHER_SERVICE).navigation();
    }

    public static IMsgService getMsgService() {
        return (IMsgService) ARouter.getInstance().build(MsgPath.S_MSG_SERVICE).navigation();
    }

    public static ILoginService getLoginService() {
        return (ILoginService) ARouter.getInstance().build(LoginPath.S_LOGIN_SERVICE).navigation();
    }

    /**
     * BaseApplication calls this inside try blocks that catch Exception, so a failure there is
     * printed rather than ending the background callback.
     */
    public static IAdService getADService() {
        return (IAdService) ARouter.getInstance().build(AdPath.SERVICE).navigation();
    }

    public static IWebService getWebService() {
        return (IWebService) ARouter.getInstance().build(WebPath.SERVICE).navigation();
    }

    public static IDiskService getDiskService() {
        return (IDiskService) ARouter.getInstance().build(DiskPath.SERVICE).navigation();
    }

    public static ICloudService getCloudService() {
        return (ICloudService) ARouter.getInstance().build(CloudPath.SERVICE).navigation();
    }
    public static IPcyService getPcyService() {
        return (IPcyService) ARouter.getInstance().build(PrivacyPath.SERVICE).navigation();
    }





}
