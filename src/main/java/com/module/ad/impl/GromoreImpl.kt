/*
 * Implements IAd without doing any ad work. initAd only stores the app id in a field, and the
 * three load methods have empty bodies. None of the jump, start or invoke callbacks passed to them
 * is ever called.
 */
package com.module.ad.impl

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.module.ad.IAd

class GromoreImpl : IAd {

    private var appId: String = ""

    override fun initAd(context: Context, appId: String, channel: String) {
        this.appId = appId
    }

    override fun loadSplash(
        activity: Activity,
        container: ViewGroup,
        id: String,
        id2: String,
        jump: () -> Unit
    ) {
    }

    override fun loadReward(activity: Activity, id: String, userId: String, start: () -> Unit, invoke: (suc: Boolean) -> Unit) {
    }

    override fun loadInterstitial(activity: Activity, id: String, invoke: ((suc: Boolean) -> Unit)?) {

    }
}
