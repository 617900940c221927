/*
 * Holds one user record as a serializable, observable bean that the class annotation binds to the
 * LeanCloud class User_, with a plain getter and setter for each stored field. extraConfig and
 * userPasswordConfig are created lazily inside their getters, so those getters do not return null.
 * folderConfig, clockList and the other fields have no such fallback and stay null or zero until
 * set. Only updatedAt and createdAt carry the LCIgnore annotation.
 */
package com.module.app.bean;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;

import cn.leancloud.annotation.LCClassName;

import com.module.app.UserExtraConfig;
import com.module.third.bean.lc.LCIgnore;
import com.module.third.bean.lc.MyLCObject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@LCClassName("User_")
@Keep
public class UserBean extends BaseObservable implements Serializable,MyLCObject {
    /**
     * The int and boolean fields below default to 0 and false, and the String fields to null,
     * until a setter or deserialization fills them.
     */
    private String deviceId;
    private int usedCapacity;
    private String loginType;
    private int capacity;
    private boolean freeCapacity;
    private String pushId;
    private String objectId;
    private String headUrl;
    private String channel;
    private boolean isNoAd;
    private String phone;
    /**
     * Values are meant to come from the IType.ISex set; getSex and setSex pass the int through
     * without checking it.
     */
    @IType.ISex
    private int sex;
    private String name;
    private long vipExpiration;
    /**
     * Unlike the two config objects, this list has no lazy default, so getClockList returns null
     * until setClockList is called; the setter stores the reference it is given.
     */
    private List<Long> clockList;
    private UserExtraConfig extraConfig;
    private UserPasswordConfig userPasswordConfig;
    private String inviter;
    private int inviteCount;
    private String wx;
    private String qq;
    /**
     * The same annotation is repeated on getVipSource and on the parameter of setVipSource, so the
     * constraint appears on both read and write.
     */
    @IType.IVipSource
    private int vipSource;
    private FolderConfig folderConfig;

    /**
     * These two timestamps are the only fields marked LCIgnore; setUpdatedAt and setCreatedAt
     * still let local code fill them.
     */
    @LCIgnore
    private Date updatedAt;
    @LCIgnore
    private Date createdAt;

    public int getCapacity() {
        return capacity;
    }

    public String getChannel() {
        return channel;
    }

    public List<Long> getClockList() {
        return clockList;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * If no config was set or deserialized, this creates an empty UserExtraConfig, stores it, and
     * returns that same instance on every later call. Even after setExtraConfig(null), the next
     * get returns a fresh object.
     */
    public UserExtraConfig getExtraConfig() {
        if (extraConfig == null){
            extraConfig = new UserExtraConfig();
        }
        return extraConfig;
    }

    public FolderConfig getFolderConfig() {
        return folderConfig;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public String getInviter() {
        return inviter;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null, not the User_ name that the class annotation declares.
     */
    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPushId() {
        return pushId;
    }

    public String getQq() {
        return qq;
    }

    public int getSex() {
        return sex;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public int getUsedCapacity() {
        return usedCapacity;
    }

    /**
     * This follows the same lazy pattern as getExtraConfig: a null field is replaced once by a new
     * UserPasswordConfig, which is then kept and returned.
     */
    public UserPasswordConfig getUserPasswordConfig() {
        if (userPasswordConfig == null){
            userPasswordConfig = new UserPasswordConfig();
        }
        return userPasswordConfig;
    }

    public long getVipExpiration() {
        return vipExpiration;
    }

    @IType.IVipSource
    public int getVipSource() {
        return vipSource;
    }

    public String getWx() {
        return wx;
    }

    public boolean isFreeCapacity() {
        return freeCapacity;
    }

    /**
     * The field keeps its is prefix while the accessors are isNoAd and setNoAd, so JavaBeans-style
     * property lookup sees the name noAd.
     */
    public boolean isNoAd() {
        return isNoAd;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClockList(List<Long> clockList) {
        this.clockList = clockList;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setExtraConfig(UserExtraConfig extraConfig) {
        this.extraConfig = extraConfig;
    }

    public void setFolderConfig(FolderConfig folderConfig) {
        this.folderConfig = folderConfig;
    }

    public void setFreeCapacity(boolean freeCapacity) {
        this.freeCapacity = freeCapacity;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the isNoAd field directly, because the parameter name noAd does not shadow it.
     */
    public void setNoAd(boolean noAd) {
        isNoAd = noAd;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsedCapacity(int usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    public void setUserPasswordConfig(UserPasswordConfig userPasswordConfig) {
        this.userPasswordConfig = userPasswordConfig;
    }

    public void setVipExpiration(long vipExpiration) {
        this.vipExpiration = vipExpiration;
    }

    public void setVipSource(@IType.IVipSource int vipSource) {
        this.vipSource = vipSource;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
