/*
 * An update popup that watches updateFlow and, when status 0 arrives, closes itself and opens
 * ProgressPop2 with the builder's progress title. Its nested Builder collects titles, texts,
 * button labels, listeners and cancel flags into an AlertBuilder. create then wraps a ProgressPop
 * built from that AlertBuilder in an XPopup with those flags applied. show either opens the popup
 * at once or posts the opening to the main thread after a delay.
 */
package com.module.app.pop

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.module.app.R
import com.module.app.ext.updateFlow
import com.module.app.widget.dialog.AlertBuilder
import com.module.base.utils.LogUtils
import com.module.frame.ext.observe

/**
 * App更新进度展示弹窗
 */
class ProgressPop(builder: AlertBuilder) : CommonPop(builder) {
    /**
     * Null until onCreate looks it up in the layout.
     */
    var layoutContent: View? = null

    /**
     * The current popup is dismissed before ProgressPop2 is shown with the same progress title.
     */
    private fun setShowProgress() {
        dismiss()
        ProgressPop2.show(context, builder.progressTitle)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_pop_progress
    }

    override fun onCreate() {
        super.onCreate()
        layoutContent = findViewById(R.id.layout_content)
        // Collection is tied to this popup's lifecycle. Statuses other than 0 are ignored, and an
        // exception inside the handler is logged and printed instead of rethrown.
        lifecycleScope.observe(this, updateFlow) {
            try {
                when (it.status) {
                    0-> setShowProgress()
                }
            } catch (e: Exception) {
                LogUtils.e(e.message)
                e.printStackTrace()
            }
        }
    }

    companion object

    /**
     * A null context is accepted here, but the setters that take a string resource id dereference
     * it with !! and throw when it is null.
     */
    class Builder(context: Context?) {
        private var mController: AlertBuilder = AlertBuilder().apply {
            this.context = context
        }


        fun setCancelable(cancelable: Boolean): Builder {
            mController.mCancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            mController.mCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setAutoDismiss(isAutoDismiss: Boolean): Builder {
            mController.isAutoDismiss = isAutoDismiss
            return this
        }

        fun setProgressTitle(@StringRes titleId: Int): Builder {
            // The string is resolved immediately, so it uses the resources of the context at the
            // time of this call.
            mController.progressTitle = mController.context!!.resources.getString(titleId)
            return this
        }

        fun setProgressTitle(title: CharSequence?): Builder {
            mController.progressTitle = title
            return this
        }

        fun setTitle(@StringRes titleId: Int): Builder {
            mController.title = mController.context!!.resources.getString(titleId)
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            mController.title = title
            return this
        }

        fun setContent(@StringRes titleId: Int): Builder {
            mController.content = mController.context!!.resources.getString(titleId)
            return this
        }

        fun setContentGravity(gravity: Int): Builder {
            mController.gravity = gravity
            return this
        }

        fun setContent(title: CharSequence?): Builder {
            mController.content = title
            return this
        }

        fun setCancelButton(@StringRes titleId: Int): Builder {
            mController.cancelText = mController.context!!.resources.getString(titleId)
            return this
        }

        fun setCancelButton(title: CharSequence?): Builder {
            mController.cancelText = title
            return this
        }

        fun setConfirmButton(@StringRes titleId: Int): Builder {
            mController.confirmText = mController.context!!.resources.getString(titleId)
            return this
        }

        fun setConfirmButton(title: CharSequence?): Builder {
            mController.confirmText = title
            return this
        }

        fun setOnCancelListener(onClickListener: View.OnClickListener?): Builder {
            mController.mOnCancelListener = onClickListener
            return this
        }

        fun setOnConfirmListener(onConfirmListener: View.OnClickListener?): Builder {
            mController.mOnConfirmListener = onConfirmListener
            return this
        }

        /**
         * The cancel flags are read here, so setCancelable and setCanceledOnTouchOutside must be
         * called before create or show. The cast holds because asCustom receives a ProgressPop.
         */
        fun create(): ProgressPop {
            return XPopup.Builder(mController.context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(mController.mCancelable)
                .dismissOnTouchOutside(mController.mCanceledOnTouchOutside)
                .asCustom(ProgressPop(mController)) as ProgressPop
        }

        fun show() {
            create().show()
        }

        /**
         * The context is checked only when the delay ends. A null context shows nothing, a
         * finishing Activity skips the popup, and a non-Activity context shows it without any
         * check. For example, show(500) opens it about half a second later on the main thread.
         */
        fun show(delayMillis: Long) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (mController.context != null) {
                    if (mController.context is Activity) {
                        if ((mController.context as Activity).isFinishing) {
                            return@postDelayed
                        }
                    }
                    create().show()
                }
            }, delayMillis)
        }
    }
}
