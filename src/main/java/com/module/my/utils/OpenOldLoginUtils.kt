/*
 * Counts taps in shared object state. A gap of more than 1000 ms restarts the count at 1, and the
 * fifth tap in a chain resets it and opens the old login, if a login service is found.
 */
package com.module.my.utils

import com.module.app.arouter.ArouterUtils
import com.module.frame.app.AppManager

/**
 * 连续点击“我的”标题打开旧版手机号登录：两次点击相隔不超过 1 秒，点满 5 次
 */
object OpenOldLoginUtils {
    private var count = 0
    private var lastTime = 0L

    fun click() {
        val now = System.currentTimeMillis()
        count = if (now - lastTime > 1000) 1 else count + 1
        lastTime = now
        if (count >= 5) {
            count = 0
            ArouterUtils.getLoginService()?.startOldLogin(AppManager.getInstance().currentActivity())
        }
    }
}
