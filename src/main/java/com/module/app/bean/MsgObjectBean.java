/*
 * A Serializable holder for a message's text, a separate copy text, a URL and a video flag. It has
 * plain getters and setters with no checks, so each String stays null until it is set.
 */
package com.module.app.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MsgObjectBean implements Serializable {

    private String text;
    private String copyText;
    private String url;
    private boolean isVideo;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCopyText() {
        return copyText;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }


}
