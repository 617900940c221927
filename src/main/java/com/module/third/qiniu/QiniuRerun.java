/*
 * Carries the fields of one Qiniu upload answer as plain getters and setters, with getUrl as the
 * only derived value. Because it is Serializable, an instance can be passed in an Intent or a
 * Bundle.
 */
package com.module.third.qiniu;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * What Qiniu answers for an upload: the fields of the returnBody that QiniuSignUtils puts in the
 * upload token, filled in by the server.
 */
@Keep
public class QiniuRerun implements Serializable {
    /**
     * The object's key on Qiniu, from which getUrl builds an address when url is empty.
     */
    private String key;
    private String hash;
    /**
     * Width and height are kept as strings, unlike size and the other numbers.
     */
    private String width;
    private String height;
    /**
     * A numeric field that the answer leaves out keeps Java's default of 0, so a 0 cannot be told
     * apart from a missing value.
     */
    private long size;
    private String mimeType;
    private long time;
    private long shotTime;
    /**
     * Without location data both coordinates stay 0.0, which is also a real point on the map, so
     * check for it before placing the file.
     */
    private double longitude;
    private double latitude;
    private long duration;
    private String country;
    private String province;
    private String city;
    private String area;
    private String url;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getShotTime() {
        return shotTime;
    }

    public void setShotTime(long shotTime) {
        this.shotTime = shotTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * The file's address: the one set, else the file host's address of the key.
     */
    public String getUrl() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the key. A url
        // given in the answer always wins.
        return TextUtils.isEmpty(url) ? QiniuUtils.getKeyUrl(key) : url;
    }

    /**
     * Setting null or an empty string here brings back the key-based address.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
