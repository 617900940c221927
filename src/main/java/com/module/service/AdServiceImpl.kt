/*
 * Routes ad requests (SDK init, interstitial, rewarded video, splash) to a single DelegateAd. Each
 * placement id is picked from the GroMore config according to the type field. Every call reads
 * ConfigBean fresh, chooses the plain or "2" id variant and hands it to the delegate. initAd and
 * all load methods go through that same cached delegate.
 */
package com.module.service

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.ad.DelegateAd
import com.module.ad.impl.GromoreImpl
import com.module.ad.impl.ThirdImpl
import com.module.app.arouter.service.IAdService
import com.module.app.bean.config.ConfigBean
import com.module.app.utils.CommonAppUtils

@Route(path = "/AD_Module/S_AdService")
class AdServiceImpl : IAdService {

    /**
     * Built on first use and then kept, so every later call reuses one wrapper.
     */
    private var delegateAd = null as DelegateAd?
    private var type = 1

    override fun init(context: Context) {
    }

    override fun initAd(context: Context, channel: String) {
        val config = ConfigBean.getInstance().getAdGroMore()
        val appId = if (type == 0) {
            config.getAppId()
        } else {
            config.getAppId2()
        }
        getDelegateAd().initAd(context, appId, channel)
    }

    override fun loadInterstitial(activity: Activity, invoke: ((Boolean) -> Unit)?) {
        // When ads are off, the callback gets true at once and nothing is loaded.
        if (!CommonAppUtils.isShowAd()) {
            invoke?.invoke(true)
        } else {
            val config = ConfigBean.getInstance().getAdGroMore()
            val cpId = if (type == 0) {
                config.getCpId()
            } else {
                config.getCpId2()
            }
            getDelegateAd().loadInterstitial(activity, cpId, invoke)
        }
    }

    override fun loadReward(activity: Activity, userId: String, start: () -> Unit, invoke: (Boolean) -> Unit) {
        val config = ConfigBean.getInstance().getAdGroMore()
        val videoId = if (type == 0) {
            config.getVideoId()
        } else {
            config.getVideoId2()
        }
        getDelegateAd().loadReward(activity, videoId, userId, start, invoke)
    }

    override fun loadSplash(activity: Activity, container: ViewGroup, jump: () -> Unit) {
        val config = ConfigBean.getInstance().getAdGroMore()
        val splashId = if (type == 0) {
            config.getSplashId()
        } else {
            config.getSplashId2()
        }
        // Only type 0 has a fallback splash id; for any other type an empty string is passed.
        val splashDoudiId = if (type == 0) {
            config.getSplashDoudiId()
        } else {
            ""
        }
        getDelegateAd().loadSplash(activity, container, splashId, splashDoudiId, jump)
    }

    private fun getDelegateAd(): DelegateAd {
        if (delegateAd == null) {
            delegateAd = getDelegateAd(type)
        }

        // The field was filled just above if it was null, so the non-null assertion holds.
        return delegateAd!!
    }

    /**
     * Maps 1 to ThirdImpl and any other value, including the default 0, to GromoreImpl. Each call
     * builds a new wrapper, which is why the no-argument overload caches the result.
     */
    private fun getDelegateAd(type: Int = 0): DelegateAd {
        //1表示ThirdImpl,其余表示graMore
        return if (type == 1) {
            DelegateAd(ThirdImpl())
        } else {
            DelegateAd(GromoreImpl())
        }
    }


}
