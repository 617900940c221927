/*
 * Center popup with a gesture guide, shown at most once per Activity class. show skips it when the
 * cache flag keyed by the context's class name is set. initData sets that flag once the popup
 * initializes, so later calls from the same screen return early.
 */
package com.module.privacy.popup

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.XPopup
import com.module.app.base.BaseViewModel
import com.module.app.base.popup.CenterPopupView
import com.module.base.cache.CacheSDK
import com.module.privacy.databinding.PcyPopupLongGestureGuideBinding

/**
 * @description 手势长指引
 */
class GestureLongGuidePopup(context: Context) : CenterPopupView<BaseViewModel, PcyPopupLongGestureGuideBinding>(context) {
    companion object {
        fun show(context: Context?) {
            context ?: return

            val showed = CacheSDK.get("IPrivacy_gesture_long_guide_${getCacheName(context)}", Boolean::class.java)
            if (showed) {
                return
            }

            XPopup.Builder(context).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(GestureLongGuidePopup(context))
                .show()
        }

        fun getCacheName(context: Context): String {
            // Contexts that are not an Activity get no class suffix, so they all share one key.
            return if (context is Activity) {
                context.javaClass.simpleName
            } else ""
        }
    }

    override fun bingViewModel() {
        mDatabind.click = this
    }

    override fun initData() {
        CacheSDK.put("IPrivacy_gesture_long_guide_${getCacheName(context)}", true)
    }
}
