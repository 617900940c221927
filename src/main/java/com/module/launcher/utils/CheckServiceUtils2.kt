/*
 * While a user is logged in, this class repeatedly checks whether the LeanCloud PushService is
 * running and re-initialises push if it is not. check() cancels any earlier loop before it starts
 * a new one with cycleTiming(5000) on GlobalScope. destroy() stops the loop.
 */
package com.module.launcher.utils

import cn.leancloud.push.PushService
import com.module.app.base.BaseApplication
import com.module.app.utils.InitializationUtils
import com.module.app.utils.UserUtils
import com.module.base.ext.cycleTiming
import com.module.base.utils.ServiceUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

class CheckServiceUtils2 {

    private var job: Job? = null

    private fun checkPushService() {
        if (!ServiceUtils.isServiceRunning(
                BaseApplication.getContext(),
                PushService::class.java.name
            )
        ) {
            //重新初始化推送
            InitializationUtils.initLearnCloudPush()
        }
    }

    fun check() {
        if (!UserUtils.isLogin()) return
        // This cancels the previous job first, so calling check() again never leaves two loops
        // running.
        destroy()
        job = GlobalScope.cycleTiming(5000) {
            checkPushService()
        }
    }

    fun destroy() {
        // The job reference is kept after cancel, and cancelling a job that is already cancelled
        // has no effect.
        job?.cancel()
    }
}
