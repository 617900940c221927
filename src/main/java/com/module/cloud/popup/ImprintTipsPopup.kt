/*
 * Shows a tip anchored below a given view, and a tap on its layout opens a web page in the
 * browser. show reads a cached Boolean under cacheStr, sets it to true, and only then builds the
 * popup. As a result, later calls with the same key return early.
 */
package com.module.cloud.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.module.app.ext.openUrlInBrowser
import com.module.base.cache.CacheSDK
import com.module.cloud.R

/**
 * 痕迹备份设置提示
 */
class ImprintTipsPopup(
    context: Context,
    var cacheStr: String
) : AttachPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.cloud_popup_tips_imprint
    }

    override fun onCreate() {
        super.onCreate()
        // The layout must contain a view with the id layout; the !! makes a missing view fail
        // here.
        findViewById<View>(R.id.layout)!!.setOnClickListener {
            onClickImprint()
        }
    }

    private fun onClickImprint() {
        "https://www.pgyer.com/imprint".openUrlInBrowser()
    }

    companion object {

        fun show(context: Context?, view: View, cacheStr: String) {
            if (context == null) {
                return
            }
            // 每个缓存键只提示一次
            if (CacheSDK.get(cacheStr, Boolean::class.java) as Boolean) {
                return
            }
            // The flag is written before show, so the tip counts as shown even if it is closed at
            // once.
            CacheSDK.put(cacheStr, true)
            XPopup.Builder(context)
                .atView(view)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asCustom(ImprintTipsPopup(context, cacheStr))
                .show()
        }


    }

}
