/*
 * Gson fills accessToken from the access_token key and openid by its field name. With no setters,
 * only parsing sets them.
 */
package com.module.third.wx.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's oauth2/access_token answer.
 */
@Keep
public class WxToken {
    @SerializedName("access_token")
    private String accessToken;
    private String openid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }
}
