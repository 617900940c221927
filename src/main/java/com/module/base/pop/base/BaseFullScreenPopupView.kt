/*
 * Hosts a full-screen popup whose content is a data binding and whose view model lives in the
 * popup's own ViewModelStore. addInnerContent inflates the binding. onCreate then builds the view
 * model, lets the subclass bind it, registers the LoadSir state view, forwards loading-dialog
 * events and finally posts initData. destroy clears the store so the view models are released with
 * the popup.
 */
package com.module.base.pop.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.impl.FullScreenPopupView
import com.module.base.base.BaseExceptionViewModel
import com.module.base.base.adapter.inflateWithGeneric
import com.module.base.ext.observe
import com.module.base.network.exception.ServerException
import com.module.frame.base.BaseFrameViewModel
import com.module.frame.ext.loadDialogShareFlow
import com.module.frame.ext.postEvent
import java.lang.reflect.ParameterizedType

@SuppressLint("ViewConstructor")
abstract class BaseFullScreenPopupView<VM : BaseExceptionViewModel, DB : ViewDataBinding> constructor(context: Context) :
    FullScreenPopupView(context), ViewModelStoreOwner, LoadSirReloadPopupImpl {

    open lateinit var mViewModel: VM

    override var loadService: LoadService<Any>? = null

    /**
     * 布局的binding
     */
    lateinit var mDatabind: DB

    /**
     * The popup itself is the owner, so bindings follow the popup's own lifecycle.
     */
    val mViewLifecycleOwner: LifecycleOwner by lazy { this }

    private val mViewModelStore by lazy { ViewModelStore() }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore

    /**
     * Tries inflation from the generic binding type first, then the layout from getImplLayoutId.
     * If both throw, the library's default content is added instead and mDatabind is never
     * assigned.
     */
    override fun addInnerContent() {
        mDatabind = try {
            inflateWithGeneric<DB>(
                1,
                mViewLifecycleOwner,
                LayoutInflater.from(context),
                fullPopupContainer,
                false
            )
        } catch (e: Exception) {
            try {
                DataBindingUtil.inflate<DB>(
                    LayoutInflater.from(context),
                    getImplLayoutId(),
                    fullPopupContainer,
                    false
                )
            } catch (e1: Exception) {
                super.addInnerContent()
                return
            }
        }
        // Adding the inflated root is guarded too, and on failure the library's default content is
        // added instead.
        try {
            fullPopupContainer.addView(mDatabind.root)
        } catch (e: Exception) {
            super.addInnerContent()
        }
    }

    /**
     * Reads the first type argument of the direct superclass. For a subclass declared as FooPopup
     * : BaseFullScreenPopupView<FooVM, FooBinding>, FooVM is created, or reused, through this
     * popup's own store. Any failure, such as a superclass that is not parameterized, falls back
     * to a BaseFrameViewModel.
     */
    private fun createViewModel(): VM {
        return try {
            //初始化ViewModel
            val type = javaClass.genericSuperclass
            val tp = (type as ParameterizedType).actualTypeArguments[0]
            @Suppress("UNCHECKED_CAST")
            val tClass = tp as Class<VM>
            ViewModelProvider(this).get(tClass)
        } catch (e: Exception) {
            BaseFrameViewModel() as VM
        }
    }

    override fun destroy() {
        super.destroy()
        // Clearing the store after super.destroy lets each view model in it run onCleared once the
        // popup is gone.
        viewModelStore.clear()
    }

    open fun initListener() {
        observe(mViewModel.loadDialogShareFlow) {
            loadDialogShareFlow.postEvent(it)
        }
    }

    abstract fun bingViewModel()

    /**
     * 在onCreate后post调用，子类初始化数据
     */
    abstract fun initData()

    /**
     * Treats a dismissed popup as finishing, so the LoadSir show methods return early after
     * dismissal.
     */
    override fun isFinishing(): Boolean {
        return isDismiss
    }

    override fun onCreate() {
        super.onCreate()
        // mViewModel must be assigned before bingViewModel and initListener read it. initLoad
        // looks up the error view by id, so it needs the inflated content.
        mViewModel = createViewModel()
        bingViewModel()
        initLoad()
        initListener()
        post {
            initData()
        }
    }

}
