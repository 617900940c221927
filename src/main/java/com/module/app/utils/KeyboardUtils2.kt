package com.module.app.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard, and reports its height while a window is shown.
 */
object KeyboardUtils2 {

    fun interface OnSoftInputChangedListener {
        /** height is the keyboard's height in px, 0 once it is closed. */
        fun onSoftInputChanged(height: Int)

        fun onSoftInputClose() {}
    }

    @JvmStatic
    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The height is what the window's visible frame lacks of the decor view's height; the listener
     * hears each change of it until view leaves its window.
     */
    @JvmStatic
    fun registerSoftInputChangedListener(window: Window, view: View, listener: OnSoftInputChangedListener) {
        val decor = window.decorView
        var last = 0
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decor.getWindowVisibleDisplayFrame(rect)
            val height = (decor.rootView.height - rect.bottom).coerceAtLeast(0)
            if (height != last) {
                last = height
                listener.onSoftInputChanged(height)
                if (height == 0) listener.onSoftInputClose()
            }
        }
        decor.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                decor.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                view.removeOnAttachStateChangeListener(this)
            }
        })
    }
}
