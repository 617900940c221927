package com.module.third

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hands WeChat's answer to the app's entry screen as WeChat does, through the SDK's message channel, and opens it. */
fun <T : Activity> fromWeChat(entry: Class<T>, resp: BaseResp): T {
    val app = RuntimeEnvironment.getApplication()
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = entry.name
        bundle = Bundle().also { resp.toBundle(it) }.apply { putString("wx_token_key", "com.tencent.mm.openapi.token") } // as WeChat marks its messages
    })
    return Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity).setup().get()
}
