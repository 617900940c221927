/*
 * Receives push broadcasts and parses the JSON string from the intent extra into a Push. It then
 * converts the push's data part into PushData through a serialize and parse round trip, and hands
 * that to PushDealUtils with the context.
 */
package com.module.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.module.app.utils.GsonUtils;
import com.module.base.utils.LogUtils;
import com.module.third.bean.push.Push;
import com.module.third.bean.push.PushData;

/**
 * 通知广播者
 */
public class MyPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("接收到推送");
        String pushJson = intent.getStringExtra("com.avoscloud.Data");
        Push push = (Push) GsonUtils.fromJson(pushJson, Push.class);

        // When parsing yields null or the push carries no data, nothing is dispatched.
        if (push != null && push.getData() != null) {
            // Serializing and parsing again turns whatever object type getData holds into a typed
            // PushData.
            PushData data = GsonUtils.fromJson(GsonUtils.toJson(push.getData()), PushData.class);
            PushDealUtils.Companion.dealPush(context, data);
        }
    }
}
