/*
 * Shows a drawer popup whose content is inflated as a data binding into the drawer container and
 * whose view model is kept in a store owned by the popup. onCreate resolves the view model from
 * the subclass's first type argument and then calls the binding, load, listener and data hooks in
 * that order. The loading-dialog state of the view model is re-posted as an event, and destroy
 * empties the store.
 */
package com.module.base.pop.base

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.core.DrawerPopupView
import com.module.base.base.BaseExceptionViewModel
import com.module.base.base.adapter.inflateWithGeneric
import com.module.base.ext.observe
import com.module.frame.base.BaseFrameViewModel
import com.module.frame.ext.loadDialogShareFlow
import com.module.frame.ext.postEvent
import java.lang.reflect.ParameterizedType

abstract class BaseDrawerPopupView<VM : BaseExceptionViewModel, DB : ViewDataBinding>(context: Context) : DrawerPopupView(context), ViewModelStoreOwner, LoadSirReloadPopupImpl {
    /** ViewModelStore  */
    private val mViewModelStore: ViewModelStore by lazy { ViewModelStore() }
    override var loadService: LoadService<Any>? = null
    open lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    /** 跟随弹窗生命周期的 LifecycleOwner，用于 ViewModel、Databinding  */
    val mViewLifecycleOwner: LifecycleOwner by lazy { this }

    /**
     * 自动创建泛型类 ViewModel
     * @return VM
     */
    private fun createViewModel(): VM {
        return try {
            // Works only when the runtime class's direct superclass carries concrete type
            // arguments; otherwise the cast throws and the fallback below is returned.
            val type = this.javaClass.genericSuperclass!! as ParameterizedType
            val clazz = type.actualTypeArguments!![0] as Class<ViewModel>
            // The view model is stored in mViewModelStore, so it lives as long as this popup
            // rather than any hosting screen.
            ViewModelProvider(this).get(clazz) as VM
        } catch (e: Exception) {
            // Reached on any exception from the reflective lookup or from creating the view model.
            BaseFrameViewModel() as VM
        }
    }


    override fun addInnerContent() {
        try {
            // 优先按泛型创建 DataBinding，失败则按布局 id 创建
            mDatabind = try {
                inflateWithGeneric(1, mViewLifecycleOwner, LayoutInflater.from(context), drawerContentContainer, false)
            } catch (e: Exception) {
                DataBindingUtil.inflate(LayoutInflater.from(context), implLayoutId, drawerContentContainer, false)
            }
            // When both inflation paths fail, the parent's own content setup runs instead and
            // mDatabind is never assigned.
            drawerContentContainer.addView(mDatabind.root)
        } catch (e: Exception) {
            super.addInnerContent()
        }
    }

    override fun destroy() {
        super.destroy()
        // Emptying the store after the parent teardown triggers onCleared for each held view
        // model.
        viewModelStore.clear()
    }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore

    override fun isFinishing(): Boolean {
        return isDismiss
    }

    override fun onCreate() {
        super.onCreate()
        // The hooks that follow depend on this assignment; initListener observes a flow on
        // mViewModel.
        mViewModel = createViewModel()
        bingViewModel()
        initLoad()
        initListener()
        // Deferred through the message queue so that initData runs after onCreate has finished.
        post {
            initData()
        }
    }


    /** 绑定viewModel  */
    abstract fun bingViewModel()


    /** 初始化监听  */
    open fun initListener() {
        //转发弹窗的加载框状态
        observe(mViewModel.loadDialogShareFlow) {
            postEvent(loadDialogShareFlow, it)
        }
    }

    /** 初始化数据，仅调用一次  */
    abstract fun initData()
}
