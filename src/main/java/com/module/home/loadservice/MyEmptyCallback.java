package com.module.home.loadservice;

import android.view.View;

import com.module.app.base.loadsir.EmptyCallback;

/**
 * Static helpers that fill a container with the shared empty-state view. onClick is passed
 * unchanged to EmptyCallback.setView.
 */
public class MyEmptyCallback {

    /**
     * 照片标记为空时页面
     * @param container  视图
     * @param onClick  事件
     */
    public static void setMarkEmpty(View container, View.OnClickListener onClick) {
        EmptyCallback.setView(container, 0,"暂无标记图片","可前往相册进行图片标记，方便快速浏览","前往",onClick);
    }

    /**
     * 分类及加密分类为空时页面
     * @param container   视图
     * @param onClick    事件
     */
    public static void setClassifyEmpty(View container, View.OnClickListener onClick) {
        EmptyCallback.setView(container, 0,"暂无数据","可联系客服，查看缘由","", onClick);
    }
}
