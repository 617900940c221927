/*
 * Serializable share payload; the constructor fills title, content and miniCode, leaving pic, url
 * and miniurl null until they are assigned directly.
 */
package com.module.app.widget.share.bean;

import java.io.Serializable;

public class Share implements Serializable {
    public String title; //标题
    public String content; //描述
    public String pic;     //主要图片
    public String url;
    public String miniurl; //分享链接
    public String miniCode;


    public Share(String title, String content, String miniCode) {
        this.title = title;
        this.content = content;
        this.miniCode = miniCode;
    }
}
