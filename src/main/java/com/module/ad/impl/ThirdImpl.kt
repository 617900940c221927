/*
 * Implements IAd on top of the TurboAd SDK. initAd starts the SDK with the app id and channel.
 * Each load method creates an SDK ad object, attaches a listener and starts loading. Splash and
 * reward ads are shown from their listener once loading succeeds. Results go back to the caller
 * through the jump, start and invoke callbacks. The current ads live in fields that the listeners
 * read. Each splash or interstitial call replaces its field, while the reward ad is created once
 * and then reused.
 */
package com.module.ad.impl

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.module.ad.IAd
import com.turbo.main.TurboAd
import com.turbo.main.TurboLog
import com.turbo.main.tn.MKAdInfo
import com.turbo.main.tn.MKError
import com.turbo.main.tn.MKInterstitialAd
import com.turbo.main.tn.MKRewardAd
import com.turbo.main.tn.MKSplashAd
import com.turbo.main.tn.MKSplashEyeAd
import com.turbo.main.tn.RewardAdListener
import com.turbo.main.tn.SplashAdListener
import com.turbo.main.tn.InterstitialAdListener

class ThirdImpl : IAd {
    /**
     * Starts the SDK with appId, switches TurboLog output on globally, records the channel, and
     * logs the app id.
     */
    override fun initAd(context: Context, appId: String, channel: String) {
        TurboAd.startWithAppId(context, appId)
        TurboLog.isEnableLog = true
        TurboAd.setAppChannel(channel)
        TurboLog.i("初始化成功：" + appId)
    }

    /**
     * Current ad objects, read from inside the listeners; the load methods replace or reuse them.
     */
    private var mkInterstitialAd: MKInterstitialAd? = null
    private var mkRewardAd: MKRewardAd? = null
    private var mkSplashAd: MKSplashAd? = null
    /**
     * Creates a splash ad for id and starts loading it. The listener shows the ad in container
     * once loaded. On dismiss or error it clears and hides container, then calls jump. id2 is not
     * read here.
     */
    override fun loadSplash(
        activity: Activity,
        container: ViewGroup,
        id: String,
        id2: String,
        jump: () -> Unit
    ) {
        TurboLog.i("加载开屏：$id")
        val listener: SplashAdListener = object : SplashAdListener {
            override fun onSplashAdDismiss(adInfo: MKAdInfo, mkSplashEyeAd: MKSplashEyeAd) {
                TurboLog.i("onSplashClosed 开屏广告关闭---${adInfo.placementId}")
                // Clearing and hiding container before jump leaves no ad views on screen when the
                // caller moves on.
                container.removeAllViews()
                container.visibility = View.GONE
                jump()
            }

            override fun onSplashAdError(error: MKError, placementId: String) {
                TurboLog.e("onSplashAdFailToLoad 开屏广告加载失败---$placementId")
                TurboLog.e("" + error.toString())
                container.removeAllViews()
                container.visibility = View.GONE
                jump()
            }

            override fun onSplashAdLoad(placementId: String) {
                TurboLog.i("onSplashAdLoad开屏广告成功加载---$placementId")
                // Reads the shared field, so it shows whichever splash ad was created most
                // recently. If that ad is not ready, nothing is shown and this callback does not
                // call jump.
                if (mkSplashAd != null && mkSplashAd!!.isAdReady) {
                    container.visibility = View.VISIBLE
                    mkSplashAd!!.show(activity, container)
                }
            }

            override fun onSplashAdShow(adInfo: MKAdInfo) {
                TurboLog.i("onSplashAdShow 开屏广告成功展示，媒体可在此记录曝光")
                TurboLog.i("onSplashAdShow:" + adInfo.placementId)
            }
        }
        // The field is assigned before loadAd, so onSplashAdLoad can find the ad when loading
        // finishes.
        mkSplashAd = TurboAd.createSplashAd(activity, id, listener)
        mkSplashAd?.loadAd()
    }

    /**
     * start runs when playback begins. invoke gets true only if onRewardSuccess fired before the
     * ad closed or failed to play, and false on a load error. For example, a reward earned and
     * then closed gives invoke(true); closing early gives invoke(false).
     */
    override fun loadReward(activity: Activity, id: String, userId: String, start: () -> Unit, invoke: (suc: Boolean) -> Unit) {
        // Local to this call and captured by its listener; only onRewardSuccess sets it to true.
        var suc: Boolean = false
        // invoke is called at most once for each call.
        var done = false
        fun finish(result: Boolean) {
            if (!done) {
                done = true
                invoke(result)
            }
        }
        // The reward ad is created only once and reused on later calls. The listener is set on every call.
        run {
            val listener = object : RewardAdListener {
                override fun onRewardAdClicked(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onRewardAdClicked 广告被点击---" + mkAdInfo.getPlacementId())
                }

                override fun onRewardAdLoadSuccess(placementId: String) {
                    TurboLog.i("onRewardAdLoadSuccess 广告成功加载---$placementId")
                    // Shows the ad as soon as it has loaded, using the shared field, which may
                    // hold the ad made by an earlier call.
                    if (mkRewardAd != null && mkRewardAd!!.isAdReady) {
                        mkRewardAd!!.show(activity)
                    }
                }

                override fun onRewardAdLoadError(mkError: MKError, placementId: String) {
                    TurboLog.e("onRewardAdLoadError 广告加载失败---$placementId")
                    suc = false
                    finish(false)
                }

                override fun onRewardAdPlayEnd(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onRewardAdPlayEnd 广告播放结束---" + mkAdInfo.getPlacementId())
                }

                override fun onRewardAdPlayError(mkError: MKError, placementId: String) {
                    TurboLog.e("onRewardAdPlayError 广告播放出错---$placementId")
                    // A playback error still reports any reward already earned, instead of always
                    // false.
                    finish(suc)
                }

                override fun onRewardAdPlayStart(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onRewardAdPlayStart 广告成功展示---" + mkAdInfo.getPlacementId())
                    start()
                }

                override fun onRewardAdClosed(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onRewardAdClosed 广告关闭---" + mkAdInfo.getPlacementId())
                    finish(suc)
                }

                override fun onRewardSuccess(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onRewardSuccess 广告获取奖励---" + mkAdInfo.getPlacementId())
                    suc = true
                }
            }
            // Only the first call's activity, id and userId create the ad; later calls with other
            // values reuse that same ad.
            if (mkRewardAd == null) {
                mkRewardAd = TurboAd.createRewardAd(
                    activity,
                    id,
                    userId,
                    userId
                )
            }
            // Replacing the listener routes this load's events to this call's start and invoke
            // rather than an earlier call's.
            mkRewardAd?.setAdListener(listener)
        }
        // Loading starts only after the listener is attached, so the load callbacks reach it.
        mkRewardAd?.load()
    }

    /**
     * Every call creates a new interstitial for id, replacing the field, then loads it. invoke, if
     * given, runs only on dismiss. It gets true if the ad showed or reported a play error, and
     * false if only a load failure was seen.
     */
    override fun loadInterstitial(activity: Activity, id: String, invoke: ((suc: Boolean) -> Unit)?) {
        var suc: Boolean = false
        mkInterstitialAd = TurboAd.createInterstitialAd(
            activity,
            id
        )
        if (mkInterstitialAd != null) {
            mkInterstitialAd!!.setAdListener(object : InterstitialAdListener(mkInterstitialAd, activity) {
                override fun onInterstitialAdLoad(placementId: String) {
                    TurboLog.i("onInterstitialAdLoad 广告成功加载---$placementId")
                }

                override fun onInterstitialAdLoadFail(mkError: MKError, placementId: String) {
                    TurboLog.e("onInterstitialAdLoadFail 广告加载失败")
                    TurboLog.e(mkError.toString())
                    suc = false
                }

                override fun onInterstitialAdShow(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onInterstitialAdShow 广告成功展示---" + mkAdInfo.getPlacementId())
                    suc = true
                }

                override fun onInterstitialAdPlay(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onInterstitialAdPlay 开始播放 ---" + mkAdInfo.getPlacementId())
                }

                override fun onInterstitialAdClick(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onInterstitialAdClick 广告被点击---" + mkAdInfo.getPlacementId())
                }

                override fun onInterstitialAdDismiss(adInfo: MKAdInfo) {
                    TurboLog.i("onInterstitialAdDismiss 广告关闭")
                    // invoke is nullable, so a caller passing null simply gets no result.
                    invoke?.invoke(suc)
                }

                override fun onInterstitialAdError(mkError: MKError, placementId: String) {
                    TurboLog.e("onInterstitialAdError 广告播放出错---$placementId")
                    TurboLog.e(mkError.toString())
                    TurboLog.e(mkError.message)
                    TurboLog.e("" + mkError.errorCode)
                    suc = true
                }

                override fun onInterstitialAdEnd(mkAdInfo: MKAdInfo) {
                    TurboLog.i("onInterstitialAdEnd 广告播放结束---" + mkAdInfo.getPlacementId())
                }
            })
        }
        // Load is called only after the listener is attached, so this load's callbacks are
        // observed.
        if (mkInterstitialAd != null) {
            mkInterstitialAd!!.load()
        }
    }

}
