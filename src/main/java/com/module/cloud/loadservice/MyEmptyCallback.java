/*
 * Fills a shared empty-state view for each screen through EmptyCallback.setView, passing a title,
 * a hint, button text and a listener for the button.
 */
package com.module.cloud.loadservice;

import android.view.View;

import com.module.app.base.loadsir.EmptyCallback;

public class MyEmptyCallback{
    public static void setFolderEmpty(View view, View.OnClickListener setRetryEvent) {
        EmptyCallback.setView(view, 0, "暂无云相册目录",
                "可点击下面按钮进行创建目录，开启我们的旅程", "创建", setRetryEvent);
    }

    public static void setBookEmpty(View view, View.OnClickListener setRetryEvent) {
        EmptyCallback.setView(view, 0, "暂无记录",
                "可点击添加，开始记录", "添加", setRetryEvent);
    }

    /**
     * Empty button text and a null listener give this empty state nothing to trigger, unlike the
     * other methods, which pass the caller's listener on.
     */
    public static void setTimeEmpty(View view) {
        EmptyCallback.setView(view, 0, "暂无时间线数据",
                "请先写日记或者添加云相册才能生成数据哦~", "", null);
    }

    public static void setHomeEmpty(View view, View.OnClickListener setRetryEvent) {
        EmptyCallback.setView(view, 0, "暂无常用相册或记录",
                "可点击添加，开启我们的旅程", "添加", setRetryEvent);
    }

    public static void setDiaryEmpty(View view, View.OnClickListener setRetryEvent) {
        EmptyCallback.setView(view, 0, "暂无日记",
                "可点击下面按钮，开始写日记", "写日记", setRetryEvent);
    }
}
