/*
 * Reads fields of the user held by ConfigAppBean's singleton, and each getter falls back to an
 * empty string, 0, null or a new config object when no user is cached. Being logged in means only
 * that the object id is non-empty. VIP status combines ConfigBean's isExamineVersion flag, login
 * and vipExpiration: a negative value counts as permanent, and a positive one is compared against
 * CommonRequestExtKt.getSaveUserTime(). isLogin(true) also opens the login flow through an ARouter
 * service when no one is logged in.
 */
package com.module.app.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.app.UserExtraConfig;
import com.module.app.arouter.service.ILoginService;
import com.module.app.bean.FolderConfig;
import com.module.app.bean.IType;
import com.module.app.bean.UserBean;
import com.module.app.bean.UserPasswordConfig;
import com.module.app.bean.config.ConfigAppBean;
import com.module.app.bean.config.ConfigBean;
import com.module.app.ext.CommonRequestExtKt;
import com.module.frame.app.AppManager;

import java.util.List;

public class UserUtils {

    public static List<Long> getClockList() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getClockList();
        }
        return null;
    }

    public static UserExtraConfig getExtraConfig() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getExtraConfig();
        }
        return new UserExtraConfig();
    }

    public static FolderConfig getFolderConfig() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getFolderConfig();
        }
        return null;
    }

    public static String getHeadUrl() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getHeadUrl();
        }
        return "";
    }

    public static int getInviteCount() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getInviteCount();
        }
        return 0;
    }

    public static String getInviter() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getInviter();
        }
        return "";
    }

    public static String getName() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getName();
        }
        return "";
    }

    public static UserPasswordConfig getPasswordConfig() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getUserPasswordConfig();
        }
        return new UserPasswordConfig();
    }

    public static String getPhone() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getPhone();
        }
        return "";
    }

    public static String getPushId() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getPushId();
        }
        return "";
    }

    public static String getQQ() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getQq();
        }
        return "";
    }

    /**
     * With no user this returns 0, which getSexStr renders as the male label.
     */
    @IType.ISex
    public static int getSex() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getSex();
        }
        return 0;
    }

    public static String getSexStr() {
        int sex = getSex();
        // 0 and 1 map to the two labels, and any other value gives the unknown label.
        if (sex == 0) {
            return "男";
        } else if (sex == 1) {
            return "女";
        }
        return "未知";
    }

    public static UserBean getUserBean() {
        return ConfigAppBean.getInstance().getUser();
    }

    public static String getUserId() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getObjectId();
        }
        return "";
    }

    public static String getVipExpiration() {
        final UserBean user = getUserBean();

        if (user != null) {
            // Negative means a permanent VIP and zero shows the subscribe prompt. A positive value
            // is compared with the saved user time and printed as yyyy-MM-dd, expired when earlier
            // and active otherwise.
            if (user.getVipExpiration() < 0L) {
                return "已开通永久VIP";
            } else if (user.getVipExpiration() == 0L) {
                return "开通VIP可享有更高的权益";
            } else {
                if (user.getVipExpiration() < CommonRequestExtKt.getSaveUserTime()) {
                    return "VIP已过期:" + com.module.base.utils.TimeUtils.getDate(user.getVipExpiration(), "yyyy-MM-dd");
                } else
                    return "已开通VIP,过期时间:" + com.module.base.utils.TimeUtils.getDate(user.getVipExpiration(), "yyyy-MM-dd");
            }
        } else {
            return "";
        }
    }

    public static String getWx() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.getWx();
        }
        return "";
    }

    public static boolean isForeverVip() {
        final UserBean user = getUserBean();
        // Only exactly -1 counts here, while isVip treats any negative expiry as permanent.
        return user != null && isLogin() && user.getVipExpiration() == -1;
    }

    public static boolean isFreeCapacity() {
        final UserBean user = getUserBean();
        if (user != null) {
            return user.isFreeCapacity();
        }
        // With no cached user this reports true.
        return true;
    }

    public static Boolean isLockPicture() {
        try {
            // If the password config or its lock flag is null, the resulting exception is caught
            // and false is returned.
            return isVip() && getPasswordConfig().getLockPicture();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * 是否免广告
     */
    public static boolean isNoAd() {
        final UserBean user = getUserBean();
        if (user == null) {
            return false;
        }
        return user.isNoAd() || isVip();
    }

    public static boolean isVip() {
        // When isExamineVersion is set, everyone counts as VIP, even without a login.
        if (ConfigBean.getInstance().isExamineVersion()) {
            return true;
        }
        final UserBean user = getUserBean();

        if (user == null || !isLogin()) {
            return false;
        }
        if (user.getVipExpiration() < 0) {
            return true;
        }

        // The expiry must be strictly later than the saved user time: equal values are not VIP.
        return user.getVipExpiration() > CommonRequestExtKt.getSaveUserTime();
    }

    /**
     * With b false this is just isLogin(). With b true and no login, it starts the login screen on
     * the current activity and returns false without waiting for the result; if the route yields
     * no service, nothing opens.
     */
    public static boolean isLogin(boolean b) {
        if (b) {
            if (!isLogin()) {
                ILoginService service = (ILoginService) ARouter.getInstance().build("/Login_Module/S_LoginService").navigation();
                if (service != null) {
                    service.startLogin(AppManager.getInstance().currentActivity());
                }
                return false;
            }
        }
        return isLogin();
    }
}
