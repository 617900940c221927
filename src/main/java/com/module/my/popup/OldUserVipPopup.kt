/*
 * Fetches one VIP promotion config from LeanCloud, uses cached flags to decide whether to show it,
 * and then shows a bottom popup with the offer text, the saving and a countdown. The companion's
 * show runs first. It stores network time in cutTime, runs the query and marks the config as seen
 * in CacheSDK. After a two-second delay it builds the popup with that config and the same cutTime,
 * so the countdown starts from the query moment rather than device time.
 */
package com.module.my.popup

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.google.common.collect.Lists
import com.lxj.xpopup.XPopup
import com.module.app.base.BaseViewModel
import com.module.app.base.popup.BottomPopupView
import com.module.app.ext.getNetTime
import com.module.app.ext.getNetToday2
import com.module.app.utils.TimeUtils
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.countDownByFlow
import com.module.base.ext.request
import com.module.frame.app.AppManager
import com.module.my.bean.VipConfigBean
import com.module.my.databinding.MyPopupOldUserVipBinding
import com.module.my.utils.startVip
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcQuerySingle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OldUserVipPopup(
    context: Context,
    var bean: VipConfigBean,
    var curTime: Long
) :
    BottomPopupView<BaseViewModel, MyPopupOldUserVipBinding>(context) {

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initData() {
        mDatabind.tvTitle.text = bean.actTitle ?: ""
        mDatabind.tvSubtitle.text = bean.actSubtitle ?: ""
        // The saving is price minus vipPrice, e.g. 30.00 - 20.00 = 10.00. stripTrailingZeros turns
        // that into 1E+1, so toPlainString is needed to print "10".
        mDatabind.tvPrice.text =
            bean.price.subtract(bean.vipPrice).stripTrailingZeros().toPlainString()
        countdown()
    }

    private fun countdown() {
        // Daily offers count down to getNetToday2(), others to actEndTime; both are in
        // milliseconds, like curTime.
        val endTime = if (bean.isEveryDay) getNetToday2() else bean.actEndTime
        var value = endTime - curTime
        // An already passed end time is clamped to zero, so the countdown finishes at once. Whole
        // seconds remain, e.g. 90,500 ms becomes 90.
        if (value < 0) value = 0L
        value /= 1000
        // Each tick formats the remaining seconds. The trailing lambda writes 00:00:00 when the
        // countdown completes.
        countDownByFlow(value.toInt(), lifecycleScope, { mDatabind.tvCountdown.text = TimeUtils.countDown(it.toLong(), true) })
        {
            mDatabind.tvCountdown.text = "00:00:00"
        }
    }

    fun onClickCancel() {
        dismiss()
    }

    fun onClickGoto() {
        // Opens the VIP screen before the popup closes itself.
        startVip(context)
        dismiss()
    }

    companion object {

        /**
         * Shared across instances; it holds device time until show overwrites it with network
         * time.
         */
        private var cutTime = System.currentTimeMillis()

        /**
         * The ORed queries match the type -1 config. Non-VIP users also match type 2 configs whose
         * actEndTime is not before cutTime, or that are flagged isEveryDay. Hidden configs are
         * excluded, and only a single result is returned.
         */
        private suspend fun getVipConfig(): LCResponse<VipConfigBean?> {
            return withContext(Dispatchers.IO) {
                //只取一个
                val list = Lists.newArrayList<LCQuery<LCObject>>()
                val query1 = LCQuery<LCObject>(VipConfigBean::class.java.simpleName)
                    .whereEqualTo("type", -1)
                list.add(query1)

                //非会员时的查询
                if (!UserUtils.isVip()) {
                    val query2 = LCQuery<LCObject>(VipConfigBean::class.java.simpleName)
                        .whereEqualTo("type", 2)
                        .whereGreaterThanOrEqualTo("actEndTime", cutTime)
                    list.add(query2)

                    val query3 = LCQuery<LCObject>(VipConfigBean::class.java.simpleName)
                        .whereEqualTo("type", 2)
                        .whereGreaterThanOrEqualTo("isEveryDay", true)
                    list.add(query3)
                }

                val queryAll = LCQuery.or(list).whereEqualTo("hide", false)
                queryAll.lcQuerySingle(VipConfigBean::class.java)
            }
        }

        fun show(context: Context) {
            if (!UserUtils.isLogin()) return
            request({
                // This is set before the query, so the actEndTime filter and the popup's countdown
                // use one timestamp.
                cutTime = getNetTime()
                getVipConfig()
            }, {
                // A null result stores false under IMyvip_act, then error() throws, so nothing
                // below runs.
                if (it == null) {
                    CacheSDK.put("IMyvip_act", false)
                    error("数据为空")
                }

                val cacheStr = it.cacheStr
                // A non-empty cacheStr makes the popup show once per key: a stored true returns
                // early, otherwise true is saved for next time. Configs with an empty cacheStr
                // show on every call.
                if (!TextUtils.isEmpty(cacheStr)) {
                    val show: Boolean = CacheSDK.get(cacheStr, Boolean::class.java)
                    if (show) return@request
                    CacheSDK.put(cacheStr, true)
                    if (it.isEveryDay) {
                        CacheSDK.put("IMyvip_act_time_$cacheStr", getNetToday2())
                    }
                }
                CacheSDK.put("IMyvip_act", true)
                Handler(Looper.getMainLooper()).postDelayed({
                    // The check uses the passed context, but the popup attaches to AppManager's
                    // current activity. Back press and outside touches are disabled, so only the
                    // two buttons close it.
                    if (context is Activity && context.isFinishing) return@postDelayed
                    XPopup.Builder(AppManager.getInstance().currentActivity())
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(OldUserVipPopup(AppManager.getInstance().currentActivity(), it, cutTime)).show()
                }, 2000)
            }, {}, false)
        }

    }
}
