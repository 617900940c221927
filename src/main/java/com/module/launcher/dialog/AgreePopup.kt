/*
 * Shows a centered agreement prompt over a dimmed background that only its own buttons can close,
 * because back press and outside touch are both turned off. Two text links open web pages through
 * WebViewActivity. The agree and decline buttons each dismiss the popup and then pass the clicked
 * view to the caller's single listener, which must tell the two apart from that view.
 */
package com.module.launcher.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.module.app.web.WebViewActivity
import com.module.launcher.R

/**
 * 描述：隐私协议提示弹窗
 */
class AgreePopup(context: Context, private val onClickListener: View.OnClickListener) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.launcher_dialog_agree
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_law)!!.setOnClickListener { WebViewActivity.startService(context) }
        findViewById<View>(R.id.tv_private)!!.setOnClickListener {
            WebViewActivity.startPrivacy(
                context
            )
        }
        findViewById<View>(R.id.btn_no_agree)!!.setOnClickListener {
            // Dismissal comes before the callback, so the listener runs while the popup is
            // closing, and isDestroyOnDismiss from show then destroys it.
            dismiss()
            onClickListener?.onClick(it)
        }
        findViewById<View>(R.id.btn_agree)!!.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }
    }


    companion object {
        fun show(context: Context, onClickListener: View.OnClickListener) {
            XPopup.Builder(context).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AgreePopup(context, onClickListener))
                .show()

        }
    }
}
