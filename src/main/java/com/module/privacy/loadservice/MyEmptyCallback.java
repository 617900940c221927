/*
 * Fills a view with one of three preset empty-state layouts through EmptyCallback.setView. Each
 * call passes icon 0, a title, a description, a button label and a click listener.
 */
package com.module.privacy.loadservice;

import android.view.View;

import com.module.app.base.loadsir.EmptyCallback;

public class MyEmptyCallback {

    //创建目录的默认空页面
    public static void setFolderEmpty(View viewGroup, View.OnClickListener listener) {
        EmptyCallback.setView(viewGroup,
                0, "暂无隐私相册目录",
                "可点击下面按钮进行创建目录，开启我们的旅程",
                "创建", listener);
    }

    public static void setTrashEmpty(View viewGroup) {
        EmptyCallback.setView(viewGroup, 0, "回收站空空如也", "", "", null);
    }

    public static void setPictureEmpty(View viewGroup, boolean isShoot, View.OnClickListener listener) {
        // When isShoot is true, both the description and the button label are null, but the
        // listener is still passed.
        EmptyCallback.setView(viewGroup, 0, "暂无隐私图片或视频",
                isShoot ? null : "可点击下面按钮进行添加图片或视频",
                isShoot ? null : "添加", listener);
    }
}
