/*
 * Declares the ad contract that other modules obtain through ARouter as an IProvider: an init call
 * taking a channel string, then splash, interstitial and rewarded loads whose results come back
 * through callbacks.
 */
package com.module.app.arouter.service

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider

interface IAdService : IProvider {

    fun initAd(context:Context, channel:String)

    fun loadSplash(activity: Activity, container: ViewGroup,jump:()->Unit)

    fun loadInterstitial(activity: Activity, invoke:((Boolean)->Unit)?)

    fun loadReward(activity: Activity,userId:String,start:()->Unit,invoke:(Boolean)->Unit)

}
