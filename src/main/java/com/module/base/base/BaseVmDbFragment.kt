/*
 * Fragment counterpart of the activity base. It provides the same optional LoadSir status layer,
 * registered on a view found inside mRootView, together with ARouter injection and status bar
 * styling applied to the host activity. It has no app-status restart check and no result
 * forwarding. The guards check whether the host activity is absent or finishing, because a
 * fragment can outlive its attachment.
 */
package com.module.base.base

import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.jaeger.library.StatusBarUtil
import com.kingja.loadsir.core.LoadService
import com.module.base.base.loadsir.LoadSirRegister
import com.module.base.base.loadsir.LoadSirReloadListener
import com.module.base.network.exception.ServerException
import com.module.base.network.exception.emptyException
import com.module.frame.base.BaseVmVdbFragment
import com.module.skin.SkinUtils
import kotlin.jvm.JvmField

abstract class BaseVmDbFragment<VM : BaseExceptionViewModel, DB : ViewDataBinding> :
    BaseVmVdbFragment<VM, DB>(), LoadSirReloadListener {
    @JvmField
    var loadService: LoadService<Any>? = null



    @IdRes
    open //是否注册错误布局
    /**
     * A non-zero view id turns on the status layer. 0 makes every status method return early.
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
        super.initView();
        setStatusBar()
        ARouter.getInstance().inject(this);
        if (isErrorView()) {
            // The lookup runs inside mRootView, so the registered view must belong to this
            // fragment's own layout.
            loadService = LoadSirRegister.register(this, mRootView.findViewById(getErrorViewRes()))
        }

    }

    @CallSuper
    open fun refresh() {
        if (isErrorView() == false) {
            return
        }
        showLoading()
    }

    @CallSuper
    override fun reload() {
        if (isErrorView() == false) {
            return
        }
        // Reload shows the LoadSir loading callback, not the loading indicator.
        loadService?.showCallback(getLoadingCallback())
    }

    open fun showSuccess() {
        // A detached fragment or a finishing host skips everything, including hideLoading.
        if (getActivity() == null || getActivity()!!.isFinishing) {
            return
        }
        hideLoading()
        if (isErrorView() == false) {
            return
        }
        loadService?.showSuccess()
    }

    override fun showLoading() {
        // Skips the base loading when the LoadSir layer is already showing its loading callback.
        if (loadService != null && loadService?.currentCallback == getLoadingCallback()) {
            return
        }
        super.showLoading()
    }

    open fun showError(exception: ServerException?) {
        if (getActivity() == null || getActivity()!!.isFinishing) {
            return
        }
        if (isErrorView() == false) {
            return
        }
        try {
            // Falls back to the generic error callback if the convertor throws.
            loadService?.showWithConvertor(exception)
        } catch (e: Exception) {
            loadService?.showCallback(getErrorCallback())
        }
    }


    /**
     * 数据为空
     */
    open fun showEmpty() {
        if (getActivity() == null || getActivity()!!.isFinishing) {
            return
        }
        if (isErrorView() == false) {
            return
        }
        try {
            // Falls back to the empty callback if the convertor fails on emptyException.
            loadService?.showWithConvertor(emptyException())
        } catch (e: java.lang.Exception) {
            loadService?.showCallback(getEmptyCallback())
        }
    }

    open fun setStatusBar() {
        // Status bar calls act on the host activity, whose window the fragment shares.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, null)
        if (SkinUtils.isUse("")) {
            StatusBarUtil.setLightMode(getActivity())
        } else {
            StatusBarUtil.setDarkMode(getActivity())
        }
    }
}
