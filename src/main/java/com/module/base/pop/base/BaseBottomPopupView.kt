/*
 * Base class for XPopup bottom sheets that own a view model and a data binding. onCreate resolves
 * the view model from the subclass's first generic argument, lets the subclass bind it, sets up
 * LoadSir state and listeners, then queues initData on the view's message queue. The popup is its
 * own ViewModelStoreOwner, so its view models live in a private store that is cleared on destroy.
 * addInnerContent inflates the binding from the second generic argument or the layout id, and
 * falls back to the library's own content when both fail.
 */
package com.module.base.pop.base

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.core.BottomPopupView
import com.module.base.base.BaseExceptionViewModel
import com.module.base.base.adapter.inflateWithGeneric
import com.module.base.ext.observe
import com.module.base.network.exception.ServerException
import com.module.frame.base.BaseFrameViewModel
import com.module.frame.ext.loadDialogShareFlow
import com.module.frame.ext.postEvent
import java.lang.reflect.ParameterizedType

abstract class BaseBottomPopupView<VM :  BaseExceptionViewModel, DB : ViewDataBinding>(context: Context) : BottomPopupView(context), ViewModelStoreOwner, LoadSirReloadPopupImpl{

    open lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    // 弹窗自身持有的 ViewModelStore，销毁时清空
    private val mViewModelStore by lazy { ViewModelStore() }
    val mViewLifecycleOwner: LifecycleOwner by lazy { this }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore

    /**
     * Order matters: bingViewModel and initListener both read mViewModel, so it must be created
     * first.
     */
    override fun onCreate() {
        super.onCreate()
        mViewModel = createViewModel()
        bingViewModel()
        initLoad()
        initListener()
        // post defers initData until the queued message runs, after the current onCreate pass.
        post {
            initData()
        }
    }

    open fun initListener() {
        // Relays each loading-dialog event from the view model to loadDialogShareFlow via
        // postEvent.
        observe(mViewModel.loadDialogShareFlow) {
            loadDialogShareFlow.postEvent(it)
        }
    }

    abstract fun bingViewModel()

    abstract fun initData()

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        return try {
            // Works only when the direct superclass type is parameterized; any cast failure or
            // missing argument lands in the catch below.
            val mClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
            ViewModelProvider(this).get(mClass)
        } catch (e: Exception) {
            BaseFrameViewModel() as VM
        }
    }

    override fun addInnerContent() {
        // 优先按泛型参数创建绑定，失败时按布局 id 创建
        val binding: ViewDataBinding = try {
            // Index 1 selects DB, the second type argument.
            inflateWithGeneric(
                    1,
                    mViewLifecycleOwner,
                    LayoutInflater.from(context),
                    bottomPopupContainer,
                    false)
        } catch (e: Exception) {
            try {
                DataBindingUtil.inflate<DB>(
                        LayoutInflater.from(context),
                        getImplLayoutId(),
                        bottomPopupContainer,
                        false)
            } catch (e: Exception) {
                // Returning here leaves mDatabind uninitialized, so reading it afterwards throws.
                super.addInnerContent()
                return
            }
        }
        try {
            mDatabind = binding as DB
            bottomPopupContainer.addView(mDatabind.root)

        } catch (e: Exception) {
            super.addInnerContent()
            return
        }
    }

    override fun destroy() {
        super.destroy()
        // Clearing the store releases every view model created through ViewModelProvider(this).
        viewModelStore.clear()
    }

    override var loadService: LoadService<Any>? = null


    //================================LoadSirReloadPopupImpl===============================//

    override fun initLoad() {
        super.initLoad()
    }

    override fun showSuccess() {
        super.showSuccess()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun getErrorViewRes(): Int {
        return super.getErrorViewRes()
    }


    override fun showEmpty() {
        super.showEmpty()
    }

    @CallSuper
    override fun reload() {
        super.reload()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showError(e: ServerException?) {
        super.showError(e)
    }

    /**
     * Reports the popup as finishing once it is dismissed.
     */
    override fun isFinishing(): Boolean {
        return isDismiss
    }

    @CallSuper
    override fun refresh() {
        super.refresh()
    }

}
