package com.module.third.qq.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * QQ's get_user_info answer; openid is the one the login returned.
 */
@Keep
public class QQUserInfo {
    private String openid;
    private String nickname;
    /** 1 男, 2 女 */
    @SerializedName("gender_type")
    private int genderType;
    /** 100x100 head image */
    @SerializedName("figureurl_qq_2")
    private String figureurlQq2;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGenderType() {
        return genderType;
    }

    public String getFigureurlQq2() {
        return figureurlQq2;
    }
}
