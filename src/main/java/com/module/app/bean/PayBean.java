/*
 * Maps a LeanCloud class named Pay, via @LCClassName, onto fields holding app ids, a merchant id,
 * a serial number and an RSA2 field. It is Serializable and @Keep. Apart from objectId, every
 * field has a getter but no setter.
 */
package com.module.app.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.module.third.bean.lc.MyLCObject;

import java.io.Serializable;

@LCClassName("Pay")
@Keep
public class PayBean implements Serializable, MyLCObject {


    /**
     * 支付宝 AppId
     */
    private String AliAppId;
    /**
     * 支付宝 RSA2
     */
    private String AliRSA2;
    /**
     * This is the record id returned through the MyLCObject override below, and it is the only
     * field with a setter.
     */
    private String objectId;
    /**
     * 商家 ID
     */
    private String wxMchId;
    /**
     * 应用 ID
     */
    private String wxAppId;
    /**
     * 密钥序列号
     */
    private String wxSerialNo;

    public String getWxSerialNo() {
        return wxSerialNo;
    }

    public String getWxMchId() {
        return wxMchId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getAliAppId() {
        return AliAppId;
    }

    public String getAliRSA2() {
        return AliRSA2;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public String getClassName() {
        // Returns null; the LeanCloud class name appears only in the @LCClassName annotation.
        return null;
    }
}
