/*
 * Shows a permission explanation popup that spans the screen width, slides and fades in from the
 * top, and fills its title and body text from the constructor arguments. The companion create
 * builds the popup through XPopup with no shadow, touches passing through to the views behind it,
 * and no dismissal on an outside touch. It returns the popup unshown, or null when the context is
 * null, so the caller must call show.
 */
package com.module.home.popup

import android.content.Context
import android.view.KeyEvent
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAlphaAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.module.app.R

/**
 * 描述：权限说明PopupView
 */
class PermissionsPopup(
    context: Context,
    var title: CharSequence,
    var content: CharSequence
) :
    PositionPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.app_popup_permissions
    }


    override fun getPopupAnimator(): PopupAnimator {
        return TranslateAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.TranslateAlphaFromTop
        )
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs after the layout is inflated, so both views can be found here; the !!
        // throws if either id is missing from the layout.
        findViewById<TextView>(R.id.tv_name)!!.text = title
        findViewById<TextView>(R.id.tv_content)!!.text = content
    }

    override fun processKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        // Returning false means this popup consumes no key event, including back.
        return false
    }

    companion object {
        fun create(context: Context?, title: CharSequence, content: CharSequence): BasePopupView? {
            return context?.let {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .isClickThrough(true)
                    .isTouchThrough(true)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(PermissionsPopup(context, title, content))
            }
        }
    }

}
