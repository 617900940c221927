/*
 * Base fragment that builds its view from a subclass-supplied view or, failing that, from a layout
 * id. It gets a fragment-scoped ViewModel of the class given as its first type argument, then runs
 * bingViewModel, initView, initListener and initData in that order. mViewModel can be used from
 * bingViewModel onward, because it is assigned in onViewCreated. isFirstLoad ties onViewCreated to
 * onResume so that onLazyLoad runs once for each created view.
 */
package com.module.frame.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * VM 的 Fragment 基类：ViewModel 由第 0 个泛型参数创建，首次可见时回调 onLazyLoad
 */
abstract class BaseVmFragment<VM : BaseFrameViewModel> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mActivity: Activity

    lateinit var mRootView: View

    private var isFirstLoad = true

    abstract fun getLayoutId(): Int

    abstract fun getLayoutView(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): View?

    abstract fun bingViewModel()

    open fun initView() {}

    abstract fun initData()

    abstract fun initListener()

    /**
     * 懒加载，第一次 onResume 时调用
     */
    open fun onLazyLoad() {}

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Throws ClassCastException when the fragment is attached to a context that is not an
        // Activity.
        mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = getLayoutView(inflater, container, false)
            ?: inflater.inflate(getLayoutId(), container, false)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here so that a recreated view, such as one coming back from the back stack,
        // triggers onLazyLoad again on the next onResume.
        isFirstLoad = true
        mViewModel = createViewModel()
        bingViewModel()
        initView()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            onLazyLoad()
        }
    }

    private fun createViewModel(): VM =
        ViewModelProvider(this)[genericClass(0, BaseFrameViewModel::class.java)]
}
