/*
 * Gives a plain view object its own ViewModelStore and LifecycleRegistry, so it can host a view
 * model and lifecycle-bound flows. onCreate must be called first: it builds mViewModel, moves the
 * registry to CREATED and then STARTED around the three init hooks, and forwards pause, resume and
 * stop from the current activity when that is a FragmentActivity. destroy clears the store, moves
 * to DESTROYED and drops the activity link.
 */
package com.module.app.base.mvvm

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.module.app.base.BaseViewModel
import com.module.frame.app.AppManager
import com.module.frame.base.BaseFrameViewModel
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmView<VM : BaseViewModel> :  ViewModelStoreOwner, LifecycleObserver,
    LifecycleOwner {
    // 您的ViewModel
    open lateinit var mViewModel : VM

    fun onCreate(){
        mViewModel = createViewModel()
        // Reaching CREATED before the hooks means collectors started in initListener find the
        // registry already created.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        initView()
        initListener()
        initData()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleRegistry.addObserver(this)
        // Captured once, so destroy removes the observer from this same activity even if
        // currentActivity has changed by then.
        hostActivity = activity
        if (hostActivity is FragmentActivity) {
            (hostActivity as FragmentActivity).lifecycle.addObserver(lifecycleObserver)
        }
    }

    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    // 创建VM
    private fun createViewModel():VM {
        ViewModelProvider(this).get(BaseFrameViewModel::class.java)
        try {
            // The ViewModel class is the first type argument of the nearest generic superclass, e.g. X :
            // BaseMvvmView<MyVM>() gives MyVM. If that fails, a plain BaseFrameViewModel is built
            // outside the store.
            var clazz: Class<*> = javaClass
            while (clazz.genericSuperclass !is ParameterizedType) clazz = clazz.superclass
            var type = clazz.genericSuperclass
            val tp = type as ParameterizedType
            val cls = tp.actualTypeArguments[0] as Class<ViewModel>
            return ViewModelProvider(this).get(cls) as VM
        } catch (e: Exception) {
            return BaseFrameViewModel() as VM
        }
    }

    /**
     * True between the host activity's onStop and its next onResume; only lifecycleObserver sets
     * it.
     */
    var isStop = false

    private var hostActivity: Activity? = null

    /**
     * 销毁
     */
    fun destroy(){
        // Clearing the store clears the view models it holds, which cancels their viewModelScope
        // and so lifecycleScope when mViewModel came from the store.
        viewModelStore.clear()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry.removeObserver(this)
        if (hostActivity is FragmentActivity) {
            (hostActivity as FragmentActivity).lifecycle.removeObserver(lifecycleObserver)
        }
        hostActivity = null
    }

    val activity:Activity
        get() = AppManager.getInstance().currentActivity()

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore


    /**
     * 生命周期绑定
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Lazy, so mViewModel must already be set by onCreate on first use; this is the view model's
     * scope and is not tied to the registry.
     */
    val lifecycleScope: CoroutineScope by lazy { mViewModel.viewModelScope }

    private val lifecycleObserver: DefaultLifecycleObserver by lazy { object :DefaultLifecycleObserver{
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            // Host events are forwarded only while this registry is at least CREATED, so host
            // events after destroy are ignored.
            if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            isStop = false
            if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            isStop = true
            if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }

    } }
    private val mViewModelStore by lazy {ViewModelStore() }
    /**
     * Created on first use in onCreate, with this object as its owner.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
}
