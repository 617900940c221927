/*
 * Fragment base class that inflates a data-binding layout and shows or hides a loading dialog at
 * the view model's request. getLayoutView first tries binding through the generic type and falls
 * back to getLayoutId. It stores the result in mDatabind, and any failure returns a null view.
 * initListener collects the view model's load flag: true shows the dialog and false hides it, in
 * each case only while the host activity exists and is not finishing.
 */
package com.module.frame.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.module.frame.dialog.LoadingDialogUtils
import com.module.frame.ext.observe

/**
 * VM + ViewBinding 的 Fragment 基类
 */
abstract class BaseVmVdbFragment<VM : BaseFrameViewModel, DB : ViewDataBinding> :
    BaseVmFragment<VM>() {

    /**
     * Created on the first show or hide call, then reused by the fragment.
     */
    val load by lazy { LoadingDialogUtils() }

    /**
     * Assigned only in getLayoutView; reading it before that, or after inflation failed, throws
     * because it is lateinit.
     */
    open lateinit var mDatabind: DB

    override fun initData() {}

    override fun getLayoutId(): Int = 0

    override fun getLayoutView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): View? {
        // 泛型反射创建失败时退回到按布局 id 绑定
        val binding: ViewDataBinding = try {
            inflateWithGeneric(
                1, layoutInflater, parent, attachToParent
            )!! as ViewDataBinding
        } catch (e: Exception) {
            try {
                // This inflates the fragment layout by id. With the default layout id 0 it
                // throws and null is returned, so subclasses relying on it must override
                // getLayoutId.
                DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater, getLayoutId(), parent, attachToParent
                )
            } catch (e1: Exception) {
                return null
            }
        }
        return try {
            mDatabind = binding as DB
            mDatabind.root
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A subclass that overrides this without calling super loses the loading-dialog wiring.
     */
    override fun initListener() {
        observe(mViewModel.loadDialogShareFlow) {
            if (it) showLoading() else hideLoading()
        }
    }

    @CallSuper
    override fun initView() {
        super.initView()
    }

    open fun showLoading() {
        if (activity != null && !activity!!.isFinishing) {
            load.show(activity)
        }
    }

    open fun hideLoading() {
        if (activity != null && !activity!!.isFinishing) {
            load.hide()
        }
    }
}
