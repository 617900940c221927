/*
 * Holds app configuration bound to the LeanCloud class Config, with getInstance reading a cached
 * copy under the key "config". Per-channel maps drive two checks: getExamineVersion and
 * getAdVersion look up the running channel, and isExamineVersion and isShowAd compare that result
 * with the installed version code. Nested settings objects are created lazily, so their getters do
 * not return null. getDownloadApk chooses between two links by channel.
 */
package com.module.app.bean.config;

import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.module.app.base.BaseApplication;
import com.module.base.cache.CacheSDK;
import com.module.base.utils.AppUtils;
import com.module.base.utils.CollectionUtil;
import com.module.third.bean.lc.MyLCObject;

import java.io.Serializable;
import java.util.Map;

@LCClassName("Config")
@Keep
public class ConfigBean implements Serializable,MyLCObject {
    private String objectId;

    /**
     * These String defaults keep getters non-null on an object built through the constructor;
     * qqGroupKey, password and objectId start null.
     */
    private String downloadApk = "";
    private String downloadVivoApk = "";
    /**
     * The defaults make isUpdate false for any installed version code of 1 or higher.
     */
    private String appVersionName = "0.0.1";
    private int appVersionCode = 1;
    private String appVersionContent = "";
    private String notice = "";
    private String slogan = "";
    private String poster = "";
    private String qrCode = "";
    /**
     * The default welcome text is written as Unicode escapes.
     */
    private String welcomeSlogan = "\u6c38\u4e45\u514d\u8d39\u52a0\u5bc6";
    private String qqGroupKey;
    /**
     * Both maps go from channel name to a version code and are read only through getExamineVersion
     * and getAdVersion.
     */
    private Map<String, Integer> examine;
    private Map<String, Integer> switchAd;
    private String password;
    private boolean isForceUpdate;
    private AdGroMoreConfig adGroMore;
    private ClockBean clock;
    private ServerConfigBean serverConfig;
    private SwitchConfig switchConfig;

    /**
     * Each call reads the cache again. When nothing is cached, the new default object is not
     * stored, so changes made to it are not seen by the next call.
     */
    public static ConfigBean getInstance(){
        ConfigBean bean = CacheSDK.get("config",ConfigBean.class);
        if (bean == null){
            bean = new ConfigBean();
        }
        return bean;
    }

    public AdGroMoreConfig getAdGroMore() {
        if (adGroMore == null){
            adGroMore = new AdGroMoreConfig();
        }
        return adGroMore;
    }

    /**
     * A null or empty map returns the installed version code, so isShowAd is true. A map
     * containing the current channel returns its value. A map without that channel returns 0. For
     * example, with {huawei:5} and installed code 5, channel huawei gives 5 and isShowAd is true,
     * while channel xiaomi gives 0 and isShowAd is false.
     */
    public int getAdVersion() {
        if (CollectionUtil.isEmptyOrNull(switchAd)) {
            return AppUtils.getVersionCode(BaseApplication.getContext());
        }
        if (switchAd.containsKey(AppUtils.getChannel())) {
            return switchAd.get(AppUtils.getChannel());
        }
        return 0;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionContent() {
        return appVersionContent;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public ClockBean getClock() {
        if (clock == null){
            clock = new ClockBean();
        }
        return clock;
    }

    public String getDownloadApk() {
        // Only the oppo channel with a non-empty downloadVivoApk gets that link. Every other
        // channel, and oppo with an empty link, gets downloadApk.
        if (AppUtils.getChannel().equals("oppo") && !TextUtils.isEmpty(downloadVivoApk)) {
            return downloadVivoApk;
        }
        return downloadApk;
    }

    public Map<String, Integer> getExamine() {
        return examine;
    }

    /**
     * Uses the same three cases as getAdVersion, but with the examine map.
     */
    public int getExamineVersion() {
        if (CollectionUtil.isEmptyOrNull(examine)) {
            return AppUtils.getVersionCode(BaseApplication.getContext());
        }
        if (examine.containsKey(AppUtils.getChannel())) {
            return examine.get(AppUtils.getChannel());
        }
        return 0;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Returns null, not the Config name that the class annotation declares.
     */
    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getPassword() {
        return password;
    }

    public String getPoster() {
        return poster;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public String getQrCode() {
        return qrCode;
    }

    public ServerConfigBean getServerConfig() {
        if (serverConfig == null){
            serverConfig = new ServerConfigBean();
        }
        return serverConfig;
    }

    public String getSlogan() {
        return slogan;
    }

    public Map<String, Integer> getSwitchAd() {
        return switchAd;
    }

    public SwitchConfig getSwitchConfig() {
        if (switchConfig == null){
            switchConfig = new SwitchConfig();
        }
        return switchConfig;
    }

    public String getWelcomeSlogan() {
        return welcomeSlogan;
    }

    /**
     * This goes through getInstance, so it checks the cached config rather than this object's
     * examine map. On an instance that was never cached, the two can differ.
     */
    public boolean isExamineVersion() {
        return getInstance().getExamineVersion() == AppUtils.getVersionCode(BaseApplication.getContext());
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public boolean isShowAd() {
        return getAdVersion() == AppUtils.getVersionCode(BaseApplication.getContext());
    }

    /**
     * True only when the configured code is strictly greater than the installed one. With
     * configured 12, installed 11 gives true, while 12 or 13 gives false.
     */
    public boolean isUpdate() {
        return appVersionCode > AppUtils.getVersionCode(BaseApplication.getContext());
    }

    public void setAdGroMore(AdGroMoreConfig adGroMore) {
        this.adGroMore = adGroMore;
    }

    public void setClock(ClockBean clock) {
        this.clock = clock;
    }

    public void setExamine(Map<String, Integer> examine) {
        this.examine = examine;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    public void setSwitchAd(Map<String, Integer> switchAd) {
        this.switchAd = switchAd;
    }

    public void setSwitchConfig(SwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
    }

    public void setWelcomeSlogan(String welcomeSlogan) {
        this.welcomeSlogan = welcomeSlogan;
    }
}
