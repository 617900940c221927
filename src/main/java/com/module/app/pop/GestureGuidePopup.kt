/*
 * Shows a centered gesture guide popup just once. show() returns early when the context is null or
 * the cached gesture_guide flag is already true. initData stores that flag, then uses the cached
 * viewpage_vertical flag to choose between the upward and the leftward text and image.
 */
package com.module.app.pop

import android.content.Context
import com.lxj.xpopup.XPopup
import com.module.app.R
import com.module.app.base.BaseViewModel
import com.module.app.base.popup.CenterPopupView
import com.module.app.databinding.AppPopupGestureGuideBinding
import com.module.app.utils.GlideUtils
import com.module.base.cache.CacheSDK

class GestureGuidePopup(context: Context) :
    CenterPopupView<BaseViewModel, AppPopupGestureGuideBinding>(context) {

    companion object {

        fun show(context: Context?) {
            if (context == null)
                return

            // Once initData has stored true, later calls stop here and no popup is built.
            if (CacheSDK.get("gesture_guide", Boolean::class.java)) return

            XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(GestureGuidePopup(context))
                .show()
        }
    }

    override fun bingViewModel() {
        // The layout's click handler is bound to this popup.
        mDatabind.click = this
    }

    override fun initData() {
        // The flag is stored as soon as data is initialised, before the user has dismissed the
        // guide.
        CacheSDK.put("gesture_guide", true)
        // Vertical paging shows the upward swipe hint; any other value shows the leftward one.
        if (CacheSDK.get("viewpage_vertical", Boolean::class.java)) {
            mDatabind.tvOrientation.text = "上"
            GlideUtils.load(mDatabind.image, R.mipmap.app_gesture_guide_up)
        } else {
            mDatabind.tvOrientation.text = "左"
            GlideUtils.load(mDatabind.image, R.mipmap.app_gesture_guide_left)
        }
    }

}
