/*
 * Holds feature switches and related values as a serializable bean, with a getter and setter for
 * each field. On an object built through its constructor, isHide, isHwHide, isVip and isLoginPhone
 * start true. The other flags start false, filePasswordTime starts at 0, and the Strings start
 * null, so callers see these values until a setter or deserializer replaces them.
 */
package com.module.app.bean.config;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SwitchConfig implements Serializable {
    private String noticeCache;
    /**
     * Boolean fields keep their is prefix while the accessors are isHide and setHide, so
     * JavaBeans-style lookup sees the property names without the prefix.
     */
    private boolean isHide = true;
    private boolean isHwHide = true;
    private String diskUrl;
    private String diskWebUrl;
    //是否开启vip
    private boolean isVip = true;
    private boolean isEvaluate;
    private boolean isLoginPhone = true;
    private boolean isPay;
    /**
     * The explicit false matches the Java default, so removing the initializer changes nothing.
     */
    private boolean isAllowOld = false;
    private boolean fileTypeLog;
    /**
     * A long that starts at 0; no unit or range is enforced here.
     */
    private long filePasswordTime;
    private boolean isPermission;

    public String getDiskUrl() {
        return diskUrl;
    }

    public String getDiskWebUrl() {
        return diskWebUrl;
    }

    public long getFilePasswordTime() {
        return filePasswordTime;
    }

    public String getNoticeCache() {
        return noticeCache;
    }

    public boolean isAllowOld() {
        return isAllowOld;
    }

    public boolean isEvaluate() {
        return isEvaluate;
    }

    public boolean isFileTypeLog() {
        return fileTypeLog;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isHwHide() {
        return isHwHide;
    }

    public boolean isLoginPhone() {
        return isLoginPhone;
    }

    public boolean isPay() {
        return isPay;
    }

    public boolean isPermission() {
        return isPermission;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setAllowOld(boolean allowOld) {
        isAllowOld = allowOld;
    }

    public void setDiskUrl(String diskUrl) {
        this.diskUrl = diskUrl;
    }

    public void setDiskWebUrl(String diskWebUrl) {
        this.diskWebUrl = diskWebUrl;
    }

    public void setEvaluate(boolean evaluate) {
        isEvaluate = evaluate;
    }

    public void setFilePasswordTime(long filePasswordTime) {
        this.filePasswordTime = filePasswordTime;
    }

    public void setFileTypeLog(boolean fileTypeLog) {
        this.fileTypeLog = fileTypeLog;
    }

    /**
     * Like the other setters named without is, this assigns the prefixed field directly, because
     * the parameter name differs from it.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setHwHide(boolean hwHide) {
        isHwHide = hwHide;
    }

    public void setLoginPhone(boolean loginPhone) {
        isLoginPhone = loginPhone;
    }

    public void setNoticeCache(String noticeCache) {
        this.noticeCache = noticeCache;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPermission(boolean permission) {
        isPermission = permission;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
