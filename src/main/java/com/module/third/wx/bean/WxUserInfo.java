/*
 * Holds the user fields read from WeChat's sns/userinfo answer: openid, nickname, a sex code and
 * the avatar URL. They are exposed only through getters, and @Keep keeps the class from being
 * removed or renamed by shrinking.
 */
package com.module.third.wx.bean;

import androidx.annotation.Keep;

/**
 * WeChat's sns/userinfo answer.
 */
@Keep
public class WxUserInfo {
    private String openid;
    private String nickname;
    /** 1 男, 2 女, 0 未知 */
    private int sex;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
