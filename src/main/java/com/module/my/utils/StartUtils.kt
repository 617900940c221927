/*
 * Top-level launchers for the personal-module screens, each taking a nullable Context. A non-null
 * context starts the target activity, in some cases only after a check. The user info screen needs
 * login; the clock screen needs login and an open clock switch in ConfigBean.
 * PretendPasswordActivity waits for a storage permission request. A null context falls back to a
 * long toast on the application context.
 */
package com.module.my.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.module.app.base.BaseApplication
import com.module.app.bean.config.ConfigBean
import com.module.app.pop.CommonPop
import com.module.app.utils.UserUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.my.set.view.RetrievePasswordActivity
import com.module.my.view.AutoSkinNightActivity
import com.module.my.view.BottomTabSortActivity
import com.module.my.view.ClockActivity
import com.module.my.view.PretendActivity
import com.module.my.view.PretendPasswordActivity
import com.module.my.view.ProblemActivity
import com.module.my.view.ScreenOutActivity
import com.module.my.view.SetActivity
import com.module.my.view.SkinActivity
import com.module.my.view.UserInfoActivity
import com.module.my.view.VersionRecordActivity
import com.module.my.view.VipActivity

/**
 * 设置
 */
fun startSet(context: Context?) {
    // run returns the Unit from startActivity, which is non-null, so the fallback toast shows only
    // when the context is null. It uses the application context because no other context exists
    // then.
    context?.run {
        startActivity(Intent(this, SetActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 用户信息
 */
fun startUser(context: Context?) {
    context?.run {
        // run is inline, so this return leaves startUser itself. When the login check fails,
        // nothing is launched and the Elvis toast is skipped as well.
        if (!UserUtils.isLogin(true)) {
            return
        }
        startActivity(Intent(this, UserInfoActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 打卡
 */
fun startClock(context: Context?) {
    context?.run {
        // There is no else branch, so a failed login check launches nothing here and shows no
        // toast, since the if still yields Unit.
        if (UserUtils.isLogin(true)) {
            // When the clock entry in ConfigBean is closed, a CommonPop says the feature is not
            // open instead of launching the screen.
            if (ConfigBean.getInstance().clock.isOpen) {
                startActivity(Intent(this, ClockActivity::class.java))
            } else {
                CommonPop.Builder(this)
                        .setContent("打卡功能暂未开放")
                        .show()
            }
        }
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 版本记录
 */
fun startVersionRecord(context: Context?) {
    context?.run {
        startActivity(Intent(this, VersionRecordActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 自动夜间模式
 */
fun startAutoSkinNight(context: Context?) {
    context?.run {
        startActivity(Intent(this, AutoSkinNightActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 切换底部栏排序
 */
fun startTagSort(context: Context?) {
    context?.run {
        startActivity(Intent(this, BottomTabSortActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 切换皮肤
 */
fun startSkin(context: Context?) {
    context?.run {
        startActivity(Intent(this, SkinActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 问题反馈
 */
fun startProblem(context: Context?) {
    context?.run {
        startActivity(Intent(this, ProblemActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 开通会员
 */
fun startVip(context: Context?) {
    context?.run {
        startActivity(Intent(this, VipActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 切换应用
 */
fun startPretend(context: Context?) {
    context?.run {
        startActivity(Intent(this, PretendActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 伪装密码，需先申请存储权限
 */
fun startPretendPassword(context: Context?) {
    context?.run {
        // The launch happens inside the permission callback, so it waits until requestStorage
        // invokes that callback. The Elvis fallback depends only on what requestStorage returns,
        // not on the permission result.
        XXPermissionsUtils.requestStorage(this) {
            startActivity(Intent(this, PretendPasswordActivity::class.java))
        }
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 找回密码
 */
fun startRetrievePassword(context: Context?) {
    context?.run {
        startActivity(Intent(this, RetrievePasswordActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}

/**
 * 防杀屏
 */
fun startScreenOut(context: Context?) {
    context?.run {
        startActivity(Intent(this, ScreenOutActivity::class.java))
    } ?: Toast.makeText(BaseApplication.getContext(), "启动异常", Toast.LENGTH_LONG).show()
}
