/*
 * Adapts XPopup's XPopupCallback so that subclasses receive callbacks typed to CommonPop. Each
 * framework callback is final and forwards to the open overload with the same name only when the
 * popup is a CommonPop. Events from any other popup are ignored. The open overloads do nothing by
 * default, and the back-press overload does not intercept by default.
 */
package com.module.app.pop

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Subclasses override only the CommonPop overloads, because every BasePopupView entry point is
 * final.
 */
open class CommonCallback : XPopupCallback {

    final override fun beforeDismiss(popupView: BasePopupView) {
        if (popupView is CommonPop) {
            // After the smart cast, overload resolution picks the more specific CommonPop
            // overload, so this call does not recurse; the same holds for every forwarder below.
            beforeDismiss(popupView)
        }
    }

    final override fun beforeShow(popupView: BasePopupView) {
        if (popupView is CommonPop) {
            beforeShow(popupView)
        }
    }

    final override fun onBackPressed(popupView: BasePopupView): Boolean {
        if (popupView is CommonPop) {
            return onBackPressed(popupView)
        }
        // A popup that is not a CommonPop gets false, so the back event is not intercepted here.
        return false
    }

    final override fun onClickOutside(popupView: BasePopupView) {
        if (popupView is CommonPop) {
            onClickOutside(popupView)
        }
    }

    final override fun onCreated(popupView: BasePopupView) {
        if (popupView is CommonPop) {
            onCreated(popupView)
        }
    }

    final override fun onDismiss(popupView: BasePopupView) {
        if (popupView is CommonPop) {
            onDismiss(popupView)
        }
    }

    final override fun onDrag(
        popupView: BasePopupView,
        value: Int,
        percent: Float,
        upOrLeft: Boolean
    ) {
        if (popupView is CommonPop) {
            // The drag value, percent and direction are passed on unchanged.
            onDrag(popupView, value, percent, upOrLeft)
        }
    }

    final override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
        if (popupView is CommonPop) {
            // The keyboard height reported by XPopup is passed on as is.
            onKeyBoardStateChanged(popupView, height)
        }
    }

    final override fun onShow(popupView: BasePopupView) {
        if (popupView is CommonPop) {
            onShow(popupView)
        }
    }

    /**
     * 窗口显示之前回调
     */
    open fun beforeShow(popupView: CommonPop) {}

    /**
     * 窗口消失之前回调
     */
    open fun beforeDismiss(popupView: CommonPop) {}

    /**
     * 窗口创建的回调
     */
    open fun onCreated(popupView: CommonPop) {}

    /**
     * 窗口显示的回调
     */
    open fun onShow(popupView: CommonPop) {}

    /**
     * 窗口消失的回调
     */
    open fun onDismiss(popupView: CommonPop) {}

    /**
     * 返回事件的拦截, true，拦截返回事件
     */
    open fun onBackPressed(popupView: CommonPop): Boolean = false

    /**
     * 在对popupview做拖拽时的回调
     */
    open fun onDrag(popupView: CommonPop, value: Int, percent: Float, upOrLeft: Boolean) {}

    /**
     * 点击弹窗外部的回调
     */
    open fun onClickOutside(popupView: CommonPop) {}

    /**
     * 键盘变化的回调
     */
    open fun onKeyBoardStateChanged(popupView: CommonPop, height: Int) {}
}
