/*
 * Three top-level launchers open the hot-message screen, the add/view-message screen and the
 * my-message list from a Context that may be null. Each one starts the activity when the context
 * exists and otherwise shows a long toast through the application context. startMsg also passes an
 * optional MsgBean under EXTRA_BEAN, and AddMsgActivity reads it back to choose between showing
 * that message and composing a new one.
 */
package com.module.msg.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.module.app.base.BaseApplication
import com.module.msg.bean.MsgBean
import com.module.msg.view.AddMsgActivity
import com.module.msg.view.HotMsgActivity
import com.module.msg.view.MyMsgActivity

/**
 * 功能 主页跳转至
 */

const val EXTRA_BEAN = "bean"

//热点
fun startHot(context: Context?) {
    // A null context never starts a screen; a long toast is shown through the application context
    // instead.
    if (context != null) {
        context.startActivity(
            Intent(context, HotMsgActivity::class.java)
        )
    } else {
        Toast.makeText(
            BaseApplication.getContext(),
            "启动异常",
            Toast.LENGTH_LONG
        ).show()
    }
}

//添加消息
fun startMsg(context: Context?, bean: MsgBean?) {
    if (context != null) {
        context.startActivity(
            Intent(context, AddMsgActivity::class.java)
                .apply {
                    // A null bean is still put under EXTRA_BEAN, and the receiving screen then
                    // reads null and opens in compose mode.
                    putExtra(EXTRA_BEAN, bean)
                }
        )
    } else {
        Toast.makeText(
            BaseApplication.getContext(),
            "启动异常",
            Toast.LENGTH_LONG
        ).show()
    }
}

//我的消息列表
fun Context?.startMy() {
    // Because the receiver is a nullable Context, callers can write context.startMy() even when
    // context is null and reach the toast branch.
    if (this != null) {
        this.startActivity(
            Intent(this, MyMsgActivity::class.java)
        )
    } else {
        Toast.makeText(
            BaseApplication.getContext(),
            "启动异常",
            Toast.LENGTH_LONG
        ).show()
    }
}
