/*
 * Shows a one-time bottom popup that offers new users a VIP discount with a countdown. The static
 * show method checks login and a cached flag, then fetches the network time into cutTime and a
 * VipConfigBean from LeanCloud, retrying on failure. Once a non-null bean arrives, it sets the
 * flag and, two seconds later on the main thread, opens the popup on the current activity with
 * that bean and time. The popup fills in the text, the saved amount and a countdown to the user's
 * newUserVipTime.
 */
package com.module.my.popup

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.lifecycleScope

import com.module.app.base.BaseViewModel
import com.module.app.base.popup.BottomPopupView
import com.module.app.ext.getNetTime
import com.module.app.utils.TimeUtils
import com.module.app.utils.UserUtils
import com.module.base.cache.CacheSDK
import com.module.base.ext.countDownByFlow
import com.module.base.ext.request
import com.module.base.ext.retry
import com.module.frame.app.AppManager
import com.module.my.bean.VipConfigBean
import com.module.my.databinding.MyPopupNewUserVipBinding
import com.module.my.utils.startVip
import com.module.third.learcloud.LCResponse
import com.module.third.learcloud.lcQuerySingle

import com.google.common.collect.Lists
import com.lxj.xpopup.XPopup

import cn.leancloud.LCObject
import cn.leancloud.LCQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewUserVipPopup(
    context: Context,
    var bean: VipConfigBean,
    var curTime: Long
) :
    BottomPopupView<BaseViewModel, MyPopupNewUserVipBinding>(context) {

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initData() {
        mDatabind.tvTitle.text = bean.actTitle ?: ""
        mDatabind.tvSubtitle.text = bean.actSubtitle ?: ""
        // Shows the saving rather than a price, with trailing zeros stripped, e.g. 30.00 minus
        // 12.00 gives 18.00, shown as "18".
        mDatabind.tvPrice.text = bean.price.subtract(bean.vipPrice).stripTrailingZeros().toPlainString()
        countdown()
    }

    private fun countdown() {
        // The remaining milliseconds are clamped to zero before they are converted to seconds,
        // e.g. a deadline 90,500 ms past curTime gives 90.
        val second = (UserUtils.getExtraConfig().newUserVipTime - curTime).let { if (it < 0) 0L else it } / 1000
        countDownByFlow(
            second.toInt(),
            lifecycleScope,
            {
                mDatabind.tvCountdown.text = TimeUtils.countDown(it.toLong(), true)
            },
            {
                // When the countdown ends, the text is set to a zero time.
                mDatabind.tvCountdown.text = "00:00:00"
            }
        )
    }

    fun onClickCancel() {
        dismiss()
    }

    fun onClickGoto() {
        startVip(context)
        dismiss()
    }

    companion object {
        /**
         * Starts as the device clock and is replaced by the network time on each fetch attempt in
         * show.
         */
        var cutTime = System.currentTimeMillis()

        internal suspend fun getVipConfig(): LCResponse<VipConfigBean?> {
            return withContext(Dispatchers.IO) {
                val list = Lists.newArrayList<LCQuery<LCObject>>()

                list.add(LCQuery<LCObject>(VipConfigBean::class.java.simpleName).apply {
                    whereEqualTo("type", -1)
                })
                // The type 1 config is queried only while the new-user window is open by the
                // device clock and the user is not VIP; otherwise only the type -1 config can
                // match.
                if (UserUtils.getExtraConfig().newUserVipTime > System.currentTimeMillis() && !UserUtils.isVip()) {
                    list.add(LCQuery<LCObject>(VipConfigBean::class.java.simpleName).apply {
                        whereEqualTo("type", 1)
                    })
                }
                // Matches either type but only configs whose hide is false, and returns a single
                // bean.
                LCQuery.or(list).apply {
                    whereEqualTo("hide", false)
                }.lcQuerySingle(VipConfigBean::class.java)
            }
        }

        fun show(context: Context) {
            if (!UserUtils.isLogin()) return
            val show = CacheSDK.get("IMynew_user_vip_popup", Boolean::class.java)
            // Once the flag is stored, later calls return here, so the popup appears at most once
            // per cache.
            if (show) return
            request(
                {
                    retry(100, 100) {
                        cutTime = getNetTime()
                        getVipConfig()
                    }
                },
                { bean ->
                    if (bean == null) throw IllegalStateException("数据为空")
                    // The flag is stored before the delayed show, so the popup counts as shown
                    // even if the activity is finishing by then.
                    CacheSDK.put("IMynew_user_vip_popup", true)
                    Handler(Looper.getMainLooper()).apply {
                        postDelayed({
                            // Only the passed context is checked, yet the popup is attached to
                            // whatever activity is current.
                            if (context is Activity && context.isFinishing) return@postDelayed
                            XPopup.Builder(AppManager.getInstance().currentActivity()).run {
                                hasShadowBg(true)
                                isDestroyOnDismiss(true)
                                // Back press and outside taps are ignored, so the popup closes
                                // only through its cancel and goto handlers.
                                dismissOnBackPressed(false)
                                dismissOnTouchOutside(false)
                                asCustom(NewUserVipPopup(AppManager.getInstance().currentActivity(), bean, cutTime)).show()
                            }
                        }, 2000)
                    }
                },
                { },
                false
            )

        }
    }
}
