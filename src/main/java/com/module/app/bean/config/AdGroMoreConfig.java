/*
 * Holds ad-network identifiers as a serializable bean: two app ids, paired splash, cp and video
 * slot ids, a splashDoudiId, a maxRandomCP count and a clearAdPrice. Only the first id of each
 * pair has a setter, so appId2, cpId2, splashId2 and videoId2 change only through deserialization
 * or reflection.
 */
package com.module.app.bean.config;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;

@Keep
public class AdGroMoreConfig implements Serializable {
    /**
     * Both app ids start from the same literal. appId2 keeps it unless a deserializer overwrites
     * it, because it has no setter.
     */
    private String appId = "YOUR_GROMORE_APP_ID";
    private String appId2 = "YOUR_GROMORE_APP_ID";
    private String splashDoudiId;
    private String cpId;
    private String cpId2;
    /**
     * This is 0 until set; no range check is applied here or in setMaxRandomCP.
     */
    private int maxRandomCP;
    private String splashId;
    private String splashId2;
    private String videoId;
    private String videoId2;
    /**
     * Kept as BigDecimal so the amount is held exactly rather than rounded as a double; it is null
     * until set.
     */
    private BigDecimal clearAdPrice;

    public String getAppId() {
        return appId;
    }

    public String getAppId2() {
        return appId2;
    }

    public BigDecimal getClearAdPrice() {
        return clearAdPrice;
    }

    public String getCpId() {
        return cpId;
    }

    public String getCpId2() {
        return cpId2;
    }

    public int getMaxRandomCP() {
        return maxRandomCP;
    }

    public String getSplashDoudiId() {
        return splashDoudiId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getSplashId2() {
        return splashId2;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoId2() {
        return videoId2;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClearAdPrice(BigDecimal clearAdPrice) {
        this.clearAdPrice = clearAdPrice;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setMaxRandomCP(int maxRandomCP) {
        this.maxRandomCP = maxRandomCP;
    }

    public void setSplashDoudiId(String splashDoudiId) {
        this.splashDoudiId = splashDoudiId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
