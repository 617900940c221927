/*
 * Serializable holder for the QQ id, the WeChat id and the WeChat secret of the LeanCloud class
 * named ThirdAccount. @Keep keeps the class and its members through code shrinking.
 */
package com.module.third.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.module.third.bean.lc.MyLCObject;

import java.io.Serializable;

@LCClassName("ThirdAccount")
@Keep
public class ThirdAccountBean implements Serializable, MyLCObject {
    private String objectId;
    private String qqId;
    private String wxId;
    private String wxSecret;
    @Override
    public String getClassName() {
        return null;
    }
    @Override
    public String getObjectId() {
        return objectId;
    }
    public String getQqId() {
        return qqId;
    }
    public String getWxId() {
        return wxId;
    }
    public String getWxSecret() {
        return wxSecret;
    }
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
    public void setQqId(String qqId) {
        this.qqId = qqId;
    }
    public void setWxId(String wxId) {
        this.wxId = wxId;
    }
    public void setWxSecret(String wxSecret) {
        this.wxSecret = wxSecret;
    }
}
