/*
 * Describes one skin as a LeanCloud Skin record. It holds a version, names, night, SD, VIP and
 * background flags, a colour, a head, a download and a preview list. Two further fields, bgUrl and
 * isSelect, are marked @LCIgnore. Every field has a plain getter and setter with no checks, and
 * the class is Serializable and @Keep.
 */
package com.module.app.bean;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.module.third.bean.lc.LCIgnore;
import com.module.third.bean.lc.MyLCObject;

import java.io.Serializable;
import java.util.List;

@LCClassName("Skin")
@Keep
public class SkinBean implements Serializable, MyLCObject {

    /**
     * Defaults to 0 when not set.
     */
    private int version;
    private String skinName;
    private boolean isNight;
    private boolean isSD;
    private boolean isVip;
    //皮肤最高背景图.null则使用主题颜色
    @LCIgnore
    private String bgUrl;
    private String objectId;
    private String name;
    private boolean isBg;


    private String desc;

    private String color;


    private String head;


    private String download;

    /**
     * May be null. getPreview returns this same list instance rather than a copy, so a caller that
     * changes it also changes the bean.
     */
    private List<String> preview;
    /**
     * Defaults to false and changes only through setSelect.
     */
    @LCIgnore
    private boolean isSelect;


    public String getBgUrl() {
        return bgUrl;
    }

    /**
     * The boolean getters use the is prefix and the setters drop it (isBg/setBg, isVip/setVip,
     * isNight/setNight, isSD/setSD). As a result, the bean property names are bg, vip, night and
     * SD rather than the field names.
     */
    public boolean isBg() {
        return isBg;
    }

    public void setBg(boolean bg) {
        isBg = bg;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isNight() {
        return isNight;
    }

    public void setNight(boolean night) {
        isNight = night;
    }

    public boolean isSD() {
        return isSD;
    }

    public void setSD(boolean SD) {
        isSD = SD;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public List<String> getPreview() {
        return preview;
    }

    public void setPreview(List<String> preview) {
        this.preview = preview;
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
        // Returns null, as PayBean does; the record class is named only by @LCClassName("Skin").
        return null;
    }
}
