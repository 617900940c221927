/*
 * Fills the empty-state view for two web screens, browsing history and bookmarks, by passing fixed
 * Chinese text ("history is empty", "no bookmarks yet") to EmptyCallback.setView.
 */
package com.module.web.loadservice;

import android.view.View;

import com.module.app.base.loadsir.EmptyCallback;
import com.module.app.utils.UserUtils;

public class MyEmptyCallback {
    /**
     * 设置空布局视图内容
     * @param view
     */
    public static void setWebHistory(View view) {
        EmptyCallback.setView(view, 0, "历史记录为空", null, null,
                null);
    }

    /**
     * 设置空布局视图内容
     * @param view
     */
    public static void setWebBookMark(View view) {
        // isLogin() is read twice. When the user is logged in, both the login prompt and the
        // button label are null, but the click listener is passed either way.
        EmptyCallback.setView(view, 0, "暂无书签", UserUtils.isLogin() ? null : "书签记录需要账号登录，是否前往登录", UserUtils.isLogin() ? null : "登录",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler only calls isLogin(true) and ignores any result.
                        UserUtils.isLogin(true);
                    }
                });
    }
}
