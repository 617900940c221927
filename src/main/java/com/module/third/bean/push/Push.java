package com.module.third.bean.push;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The body of a LeanCloud push: the channels it goes to and its data.
 */
@Keep
public class Push {
    private List<String> channels;
    private Object data;

    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
