/*
 * Base activity for data-bound screens. It adds an optional LoadSir status layer (loading,
 * success, error, empty) over one view, along with ARouter injection, an app-status restart check,
 * status bar styling and forwarding of activity results to a flow. A subclass opts in by returning
 * a view id from getErrorViewRes. initView creates loadService, so the status methods have an
 * effect only after it has run. showError and showEmpty try the registered convertor first and
 * fall back to a fixed callback if it throws.
 */
package com.module.base.base

import android.content.Context
import android.content.Intent
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.jaeger.library.StatusBarUtil
import com.kingja.loadsir.core.LoadService
import com.module.base.arouter.BaseArouterUtils
import com.module.base.arouter.service.IBaseService
import com.module.base.base.loadsir.LoadSirRegister
import com.module.base.base.loadsir.LoadSirReloadListener
import com.module.base.bus.ActivityResultBus
import com.module.base.ext.activityResultFlow
import com.module.base.network.exception.ServerException
import com.module.base.network.exception.emptyException
import com.module.frame.app.AppStatusManager
import com.module.frame.base.BaseVmVdbActivity
import com.module.frame.ext.postEvent
import com.module.skin.SkinUtils
import kotlin.jvm.JvmField

abstract class BaseVmDbActivity<VM : BaseExceptionViewModel, DB : ViewDataBinding> :
    BaseVmVdbActivity<VM, DB>(), LoadSirReloadListener {
    open val activity: BaseVmDbActivity<VM, DB>
        get() = this
    open val context: Context
        get() = this

    @JvmField
    var loadService: LoadService<Any>? = null

    @IdRes
    open //是否注册错误布局
    /**
     * A non-zero view id makes initView wrap that view with LoadSir. Returning 0 turns off every
     * status-layer method.
     */
    fun getErrorViewRes(): Int {
        return 0
    }

    /**
     * 是否注册错误布局
     * @return
     */
    private fun isErrorView(): Boolean {
        if (getErrorViewRes() == 0) {
            return false
        }
        return true
    }


    @CallSuper
    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
        val appStatus = AppStatusManager.getInstance().appStatus

        // When AppStatusManager reports 0, the routed base service restarts the app. The rest of
        // initView still runs afterwards.
        if (appStatus == 0) {
            val baseService: IBaseService =
                BaseArouterUtils.getBaseService()
            baseService.restartApp(this)
        }

        setStatusBar()

        if (isErrorView()) {
            // loadService stays null when no error view is registered, so the later ?. calls do
            // nothing.
            loadService = LoadSirRegister.register(this, findViewById(getErrorViewRes()))
        }
    }

    @CallSuper
    open fun refresh() {
        if (isErrorView() == false) {
            return
        }
        // refresh shows the loading indicator only when a status layer exists.
        showLoading()
    }

    @CallSuper
    override fun reload() {
        if (isErrorView() == false) {
            return
        }
        // Reload switches the LoadSir layer itself to the loading callback rather than calling
        // showLoading.
        loadService?.showCallback(getLoadingCallback())
    }

    open fun showSuccess() {
        if (isFinishing) {
            return
        }
        // hideLoading runs even without a status layer. Only the finishing check skips it.
        hideLoading()
        if (isErrorView() == false) {
            return
        }
        loadService?.showSuccess()
    }

    override fun showLoading() {
        // Avoids a second loading indicator while the LoadSir layer already shows the loading
        // callback. With no layer, the base loading always runs.
        if (loadService != null && loadService?.currentCallback == getLoadingCallback()) {
            return
        }
        super.showLoading()
    }

    open fun showError(exception: ServerException?) {
        if (isFinishing) {
            return
        }
        if (isErrorView() == false) {
            return
        }
        try {
            // The convertor maps the exception to a callback. If it throws, the generic error
            // callback is shown instead.
            loadService?.showWithConvertor(exception)
        } catch (e: Exception) {
            loadService?.showCallback(getErrorCallback())
        }
    }


    /**
     * 数据为空
     */
    open fun showEmpty() {
        if (isFinishing) {
            return
        }
        if (isErrorView() == false) {
            return
        }
        try {
            // Same convertor path as showError, using emptyException, with the empty callback as
            // the fallback.
            loadService?.showWithConvertor(emptyException())
        } catch (e: java.lang.Exception) {
            loadService?.showCallback(getEmptyCallback())
        }
    }

    open fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        // Status bar icons switch between light and dark mode depending on the skin check.
        if (SkinUtils.isUse("")) {
            StatusBarUtil.setLightMode(this)
        } else {
            StatusBarUtil.setDarkMode(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is also published to activityResultFlow as an ActivityResultBus, so code
        // outside this activity can observe it.
        postEvent(activityResultFlow, ActivityResultBus(requestCode, resultCode, data))
    }
}
