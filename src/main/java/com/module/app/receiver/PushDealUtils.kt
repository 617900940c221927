package com.module.app.receiver

import android.content.Context
import com.module.app.ext.loginTopFlow
import com.module.frame.ext.postEvent
import com.module.third.bean.push.PushData

/**
 * What a received push does. Type 2 is sent by a sign-in on another device (loginPush): the main
 * screen then asks this device to sign out.
 */
class PushDealUtils {
    companion object {
        fun dealPush(context: Context, data: PushData<*>) {
            when (data.type) {
                2 -> postEvent(loginTopFlow, true)
            }
        }
    }
}
