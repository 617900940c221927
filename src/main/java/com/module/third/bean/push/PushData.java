/*
 * Generic push message with an action, a type from IPushType.IPush, a jump value from
 * IThirdType.IJump and a payload of type T. The two-argument constructor takes its action from
 * MyLCUtils2Kt.getAction. getData writes the content to JSON and reads it back with the shared
 * Gson, so content parsed without its concrete type comes back as clazz.
 */
package com.module.third.bean.push;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.module.third.ThirdUtil;
import com.module.third.bean.IThirdType;
import com.module.third.learcloud.MyLCUtils2Kt;

@Keep
public class PushData<T> {
    private String action;
    private String name="LeanCloud.";
    @IPushType.IPush
    private int type;
    private T content;

    public PushData(int type, T content) {
        this(MyLCUtils2Kt.getAction(),type,content);
    }

    public PushData(String action, int type, T content) {
        this.action=action;
        this.type = type;
        this.content=content;
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns a new object on each call, so changes to it do not reach the stored content.
     */
    public T getData(Class<T> clazz) {
        String s = getGson().toJson(this.content);
        T t = getGson().fromJson(s, clazz);
        return t;
    }

    public Gson getGson() {
        return ThirdUtil.getGson();
    }

    @IThirdType.IJump
    private int jump;

    public int getJump() {
        return jump;
    }

    @IPushType.IPush
    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setData(T content) {
        this.content = content;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public void setType(@IPushType.IPush int type) {
        this.type = type;
    }
}
