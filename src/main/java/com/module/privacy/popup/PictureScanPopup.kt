/*
 * Full-screen blocking popup that shows progress while data is being processed. It observes
 * updateFlow and writes each update's progress into the binding as a whole-number string, and it
 * dismisses itself when an update arrives with status 2. dismissOrHideSoftInput is overridden to
 * show a toast instead of closing, and touches outside do not dismiss. A blur animator is built
 * from a screenshot of the activity's content view and runs alongside the show and dismiss
 * animations.
 */
package com.module.privacy.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.module.app.base.BaseViewModel
import com.module.app.base.popup.FullScreenPopupView
import com.module.app.ext.updateFlow
import com.module.app.pop.anim.PopAlphaBgAnimator
import com.module.app.pop.anim.PopBlurAnimator
import com.module.app.utils.ShotUtils
import com.module.base.ext.observe
import com.module.base.utils.LogUtils
import com.module.base.utils.ToastUtils
import com.module.privacy.databinding.PcyPopupPictureScanBinding
import java.math.BigDecimal

open class PictureScanPopup(context: Context) : FullScreenPopupView<BaseViewModel, PcyPopupPictureScanBinding>(context) {


    override fun bingViewModel() {
        // The bound progress text starts at "0" before any update arrives.
        mDatabind.progress = "0"
    }

    override fun initData() {
    }

    override fun initListener() {
        super.initListener()
        observe(updateFlow) {
            // status 2: processing finished
            if (it.status == 2) {
                dismiss()
            } else {
                try {
                    // The progress goes through toLong and then toPlainString, so the text holds
                    // only digits, with no decimals or exponent.
                    mDatabind.progress = BigDecimal.valueOf(it.progress.toLong()).setScale(0, BigDecimal.ROUND_DOWN).toPlainString()
                } catch (e: Exception) {
                    // A failed conversion is only logged, and the previous progress text stays on
                    // screen.
                    LogUtils.e(e.message)
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initAnimator() {
        super.initAnimator()
        popBlurAnimator = PopBlurAnimator(mDatabind.ivBg)
        // The screenshot is taken once, when the animator is set up, so the blur reflects the
        // screen as it was at that moment.
        popBlurAnimator!!.decorBitmap = ShotUtils.view2Bitmap(
            XPopupUtils.context2Activity(this).window.decorView.findViewById(android.R.id.content))
    }

    override fun doShowAnimation() {
        super.doShowAnimation()
        if (popBlurAnimator != null) popBlurAnimator!!.animateShow()
    }

    override fun doDismissAnimation() {
        super.doDismissAnimation()
        if (popBlurAnimator != null) popBlurAnimator!!.animateDismiss()
    }

    override fun dismissOrHideSoftInput() {
        ToastUtils.showShort("正在处理数据，请勿操作")
    }

    private var popBlurAnimator: PopBlurAnimator? = null
    override fun destroy() {
        super.destroy()
        // Any running animation on the blur target view is cancelled on destroy, after the base
        // cleanup.
        if (popBlurAnimator != null && popBlurAnimator!!.targetView != null) popBlurAnimator!!.targetView.animate().cancel()
    }

    companion object {
        fun show(context: Context) {
            // isDestroyOnDismiss means a new popup instance is built on each show.
            XPopup.Builder(context).customAnimator(PopAlphaBgAnimator()).dismissOnBackPressed(true)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(PictureScanPopup(context)).show()
        }
    }

}
