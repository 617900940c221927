/*
 * Data for one poster page, read by DefaultLayoutType to fill texts, load images and choose the
 * save or share path.
 */
package com.module.app.widget.share.bean;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class ShareDefaultBean {
    public String mini_url;//小程序二维码地址
    public String mini_url_net;//小程序二维码网络地址
    public String pic;
    /**
     * Zero means no resource; normal posters prefer it over pic, original posters try pic first.
     */
    public @DrawableRes
    int picResId;
    public String title;
    public String name;
    public boolean isMultiShare;//多图分享
    public boolean isOriginal;//是否是原创分享
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;//图片缩放模式，MATRIX 时按宽度缩放

    /**
     * Sets only four fields; the flags stay false, picResId stays 0 and scaleType stays
     * CENTER_CROP.
     */
    public static ShareDefaultBean convert(String mini_url, String pic, String title, String name) {
        ShareDefaultBean shareDefaultBean = new ShareDefaultBean();
        shareDefaultBean.pic = pic;
        shareDefaultBean.title = title;
        shareDefaultBean.name = name;
        shareDefaultBean.mini_url = mini_url;
        return shareDefaultBean;
    }

    public Object extraData;//拓展字段 便捷使用随意调用
}
