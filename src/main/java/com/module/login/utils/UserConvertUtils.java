/*
 * Builds the app's UserBean from QQ or WeChat profile data. It copies the nickname and avatar URL
 * and maps the provider's gender code to the bean's sex value. Only these three fields are set;
 * every other bean field keeps its default. A null argument throws NullPointerException.
 */
package com.module.login.utils;

import com.module.app.bean.UserBean;
import com.module.third.qq.bean.QQUserInfo;
import com.module.third.wx.bean.WxUserInfo;

public class UserConvertUtils {
    public static UserBean convertQQ(QQUserInfo qq) {
        UserBean userBean = new UserBean();
        userBean.setName(qq.getNickname());
        // Gender type 1 becomes sex 0; any other value, such as 2, becomes 1.
        userBean.setSex(qq.getGenderType() == 1 ? 0 : 1);
        userBean.setHeadUrl(qq.getFigureurlQq2());
        return userBean;
    }

    public static UserBean convertWx(WxUserInfo wx) {
        UserBean userBean = new UserBean();
        userBean.setName(wx.getNickname());
        // WeChat sex 1 (male) becomes 0; every other value becomes 1, as in convertQQ.
        userBean.setSex(wx.getSex() == 1 ? 0 : 1);
        userBean.setHeadUrl(wx.getHeadimgurl());
        return userBean;
    }
}
