/*
 * Defines the ad operations callers use. There is one setup call taking an app id and channel,
 * then splash, reward and interstitial loads. Each load reports its outcome through the callbacks
 * passed in.
 */
package com.module.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

interface IAd {
    fun initAd(context: Context, appId: String, channel: String)
    fun loadSplash(activity: Activity, container: ViewGroup, id: String, id2: String, jump: () -> Unit)
    fun loadReward(activity: Activity, id: String, userId: String, start: () -> Unit, invoke: (suc: Boolean) -> Unit)
    fun loadInterstitial(activity: Activity, id: String, invoke: ((suc: Boolean) -> Unit)?)
}
