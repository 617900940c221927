/*
 * Gives popups default LoadSir state handling. When getErrorViewRes returns a non-zero view id,
 * initLoad wraps that view in a LoadService, and the show methods switch it between loading,
 * error, empty and success. With the default of 0, every state method returns early, while
 * showLoading and hideLoading still send the shared loading-dialog event.
 */
package com.module.base.pop.base

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import com.kingja.loadsir.core.LoadService
import com.module.base.base.loadsir.LoadSirRegister
import com.module.base.base.loadsir.LoadSirReloadListener
import com.module.base.network.exception.ServerException
import com.module.base.network.exception.emptyException
import com.module.frame.ext.loadDialogShareFlow
import com.module.frame.ext.postEvent

/**
 * 统一管理LoadSir重试
 */
interface LoadSirReloadPopupImpl : LoadSirReloadListener {

    /**
     * 获取对应的错误布局id
     */
    fun getErrorViewRes(): Int {
        return 0
    }

    /**
     * 判断是页面是否关闭或者销毁
     */
    fun isFinishing(): Boolean

    /**
     * 子View
     */
    fun <T : View> findViewById(@IdRes id: Int): T?

    /**
     * 加载服务对象
     */
    var loadService: LoadService<Any>?

    /**
     * 初始化
     */
    fun initLoad() {
        if (isErrorView()) {
            loadService = LoadSirRegister.register(this, findViewById(getErrorViewRes()))
        }
    }

    /**
     * 重试
     */
    @CallSuper
    override fun reload() {
        // Switches the LoadSir view to its loading state, and overrides must still call this.
        if (!isErrorView()) return
        loadService?.showCallback(getLoadingCallback())
    }

    /**
     * 刷新(重置视图)
     */
    @CallSuper
    fun refresh() {
        if (!isErrorView()) return
        showLoading()
    }

    /**
     * 显示dialog
     */
    fun showLoading() {
        // Skips the dialog while LoadSir already shows its loading callback, so the two loading
        // indicators never appear together.
        if (loadService != null && loadService?.currentCallback == getLoadingCallback()) return
        loadDialogShareFlow.postEvent(true)
    }

    /**
     * 隐藏dialog
     */
    fun hideLoading() {
        loadDialogShareFlow.postEvent(false)
    }

    /**
     * 显示错误
     */
    fun showError(exception: ServerException?) {
        if (isFinishing()) return
        if (!isErrorView()) return
        // If converting the exception throws, the generic error callback is shown instead.
        try {
            loadService?.showWithConvertor(exception)
        } catch (e: Exception) {
            loadService?.showCallback(getErrorCallback())
        }
    }

    /**
     * 显示空视图
     */
    fun showEmpty() {
        if (isFinishing()) return
        if (!isErrorView()) return
        try {
            loadService?.showWithConvertor(emptyException())
        } catch (e: Exception) {
            loadService?.showCallback(getEmptyCallback())
        }
    }

    /**
     * 显示完成
     */
    fun showSuccess() {
        if (isFinishing()) return
        // The dialog is hidden before the error-view check, so popups without a LoadSir view still
        // close it.
        hideLoading()
        if (!isErrorView()) return
        loadService?.showSuccess()
    }

    /**
     * 判断是否是重试涉及的布局，空[getErrorViewRes]的时候跳过
     */
    private fun isErrorView() = 0 != getErrorViewRes()

}
