/*
 * Serves the my module: it supplies MyFragment2, opens screens through same-named helpers, picks
 * which VIP offer popup a logged-in user sees, and registers a receiver for screen on and off
 * broadcasts. queryActVip keys off newUserVipTime in the user's extra config: a zero value starts
 * a one-day window. The window is saved remotely and locally before the new-user popup shows. The
 * two receiver methods share mScreenStatusReceiver, so unregister has nothing to act on until
 * register has run.
 */
package com.module.service

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.app.arouter.service.IMyService
import com.module.app.base.BaseApplication
import com.module.app.ext.saveLocalUser
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.request2
import com.module.base.ext.retry
import com.module.my.bean.AppInfoBean
import com.module.my.popup.NewUserVipPopup
import com.module.my.popup.OldUserVipPopup
import com.module.my.receiver.ScreenStatusReceiver
import com.module.my.view.MyFragment2
import com.module.third.learcloud.lcSave

@Route(path = "/My_Module/S_MyService")
class MyServiceImpl : IMyService {
    /**
     * Set only by registerScreenOutReceiver, which replaces it on every call.
     */
    private var mScreenStatusReceiver: ScreenStatusReceiver? = null
    override fun init(context: Context) {

    }

    override fun getMyFragment(): Fragment {
        return MyFragment2()
    }

    override fun queryActVip(context: Context) {
        if(!UserUtils.isLogin()) return
        val newUser = UserUtils.getUserBean()
        // Zero means no window has been set yet for this user.
        if (newUser.getExtraConfig().newUserVipTime == 0L) {
            // 86400000 ms is 24 hours; set at time T, the window ends at T + 86400000.
            newUser.getExtraConfig().newUserVipTime = System.currentTimeMillis() + 86400000
            // The remote lcSave is wrapped in retry(100, 100), and the local save runs after it in
            // the same block; the popup is passed in the next lambda.
            request2({
                retry(100, 100) { newUser.lcSave(newUser.objectId, newUser.javaClass) }
                saveLocalUser(newUser)
            }, {
                NewUserVipPopup.show(context)
            }, {}, false)
        } else if (UserUtils.getExtraConfig().newUserVipTime > System.currentTimeMillis() && !UserUtils.isVip())  {
            NewUserVipPopup.show(context)
        } else if (System.currentTimeMillis() > UserUtils.getExtraConfig().newUserVipTime + 86400000 && !UserUtils.isVip()) {
            OldUserVipPopup.show(context)
        }
    }

    override fun registerScreenOutReceiver() {
        mScreenStatusReceiver = ScreenStatusReceiver()
        val screenStatusFilter = IntentFilter()
        screenStatusFilter.addAction(Intent.ACTION_SCREEN_ON)
        screenStatusFilter.addAction(Intent.ACTION_SCREEN_OFF)
        // Registered on the application context, not on any activity.
        BaseApplication.getContext().registerReceiver(mScreenStatusReceiver, screenStatusFilter)
    }

    override fun unregisterScreenOutReceiver() {
        // Exceptions from unregisterReceiver are caught and ignored, and the field keeps its value
        // afterwards.
        if(mScreenStatusReceiver != null) {
            try {
                BaseApplication.getContext()
                    ?.unregisterReceiver(mScreenStatusReceiver);
            } catch (e: Exception) {
            }
        }
    }

    override fun isOpenScreenOut(): Boolean {
        // No cached entry gives false, type 1 gives false, and any other type gives true.
        val appInfoBean: AppInfoBean? = CacheSDK.get("IMyscreen_out", AppInfoBean::class.java)
        return if (appInfoBean != null)
            appInfoBean.type != 1
        else
            false
    }

    // The helpers below are qualified so they do not resolve to these methods themselves
    override fun startPretend(context: Context?) {
        com.module.my.utils.startPretend(context)
    }

    override fun startSet(context: Context?) {
        com.module.my.utils.startSet(context)
    }

    override fun startSkin(context: Context?) {
        com.module.my.utils.startSkin(context)
    }

    override fun startVip(context: Context) {
        com.module.my.utils.startVip(context)
    }
}
