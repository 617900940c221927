/*
 * Shows a tip bubble above an anchor view at most once per cache key. It uses the same flag check
 * as the grid variant but a different layout and placement. The companion show marks cacheStr as
 * true, and onCreate puts the text into tv_name.
 */
package com.module.privacy.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.module.base.cache.CacheSDK
import com.module.privacy.R

class PrivacyTipsPopup(context: Context, var text: CharSequence) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pcy_popup_tips
    }

    public override fun onCreate() {
        super.onCreate()
        // The non-null assertion throws if pcy_popup_tips has no view with id tv_name.
        val tvName = findViewById<TextView>(R.id.tv_name)!!
        tvName.text = text
    }

    companion object {
        fun show(context: Context, view: View, text: CharSequence, cacheStr: String) {
            // If the flag under cacheStr is already true, the method returns early, so each key
            // shows this tip once.
            if (CacheSDK.get(cacheStr, Boolean::class.java) as Boolean) {
                return
            }
            // The key is marked before the popup is shown, not after it is dismissed.
            CacheSDK.put(cacheStr, true)
            // The popup sits above the anchor and scrolls in from below, with no shadow behind it,
            // and it is destroyed on dismiss.
            XPopup.Builder(context)
                .atView(view)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Top)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(
                    PrivacyTipsPopup(
                        context,
                        text
                    )
                )
                .show()
        }
    }
}
