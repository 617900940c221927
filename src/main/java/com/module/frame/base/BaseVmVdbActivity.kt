/*
 * Base activity that takes its ViewModel class from the first type argument and its data-binding
 * class from the second, then runs bingViewModel, initView, initListener and initData in that
 * order. The binding is inflated through the binding class's static inflate; if that throws, the
 * layout from getLayoutId is bound instead. The ViewModel's loadDialogShareFlow drives a loading
 * dialog that is created on first use and destroyed with the activity.
 */
package com.module.frame.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.module.frame.dialog.LoadingDialogUtils
import com.module.frame.ext.observe

/**
 * VM + DataBinding 的 Activity 基类：ViewModel 由第 0 个泛型参数创建，binding 由第 1 个
 */
abstract class BaseVmVdbActivity<VM : BaseFrameViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    val load by lazy { LoadingDialogUtils() }

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    open fun getLayoutId(): Int = 0

    abstract fun bingViewModel()

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {
        // Each emitted true shows the loading dialog and each false hides it.
        observe(mViewModel.loadDialogShareFlow) {
            if (it) showLoading() else hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the binding so that bingViewModel and initListener find it already
        // assigned.
        mViewModel = ViewModelProvider(this)[genericClass(0, BaseFrameViewModel::class.java)]
        // A null return means the fallback path has already set the content view.
        initDataBind()?.let { setContentView(it) }
        bingViewModel()
        initView()
        initListener()
        initData()
    }

    /**
     * 泛型反射创建失败时退回到按布局 id 绑定
     */
    @Suppress("UNCHECKED_CAST")
    private fun initDataBind(): View? {
        val binding = try {
            inflateWithGeneric(1, layoutInflater, null, false) as DB
        } catch (e: Exception) {
            // A plain layout (no binding tag) is shown without a binding.
            DataBindingUtil.setContentView<DB>(this, getLayoutId())?.let {
                mDatabind = it
                it.lifecycleOwner = this
            }
            // If DataBindingUtil returns null, mDatabind stays unassigned and any later read of it
            // throws.
            return null
        }
        mDatabind = binding
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    open fun showLoading() {
        // Skipped while finishing, so no dialog is shown on a closing window.
        if (!isFinishing) load.show(this)
    }

    open fun hideLoading() {
        if (!isFinishing) load.hide()
    }

    override fun onDestroy() {
        load.destroy()
        super.onDestroy()
    }
}
