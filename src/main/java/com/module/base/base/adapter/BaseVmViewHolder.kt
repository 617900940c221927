/*
 * Gives each bound item its own ViewModel. The holder owns the store, setData replaces the store
 * and builds a new VM of the subclass's type, and recycling clears the store. setData must run
 * before onViewRecycled, since both use lateinit fields.
 */
package com.module.base.base.adapter

import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.module.base.base.BaseExceptionViewModel
import java.lang.reflect.ParameterizedType

/**
 *
 * @Description 带有databing的 viewholder
 *
 */
abstract class BaseVmViewHolder<T, VM : BaseExceptionViewModel, DB : ViewDataBinding> : BaseViewHolder<T,DB>,ViewModelStoreOwner{
    lateinit var mViewModel: VM
    lateinit var mViewModelStore :ViewModelStore

    constructor(parent: ViewGroup) : super(2, parent){
    }

    override val viewModelStore: ViewModelStore
        get() = mViewModelStore

    /**
     * 统一创建 viewmodel
     */
    private fun createViewModel(): VM {
        // Only the direct superclass is read, so subclasses must extend this class directly with a
        // concrete VM class at position 1.
        val type = javaClass.genericSuperclass as ParameterizedType
        return  ViewModelProvider(this).get(type.actualTypeArguments[1] as Class<VM>)
    }
    /**
     * 回收时清除viewModel
     */
    @CallSuper
    override fun onViewRecycled() {
        super.onViewRecycled()
        viewModelStore.clear()
    }

    override fun setData(t: T) {
        super.setData(t)
        // The old item's ViewModel is cleared before a fresh one replaces it.
        if (this::mViewModelStore.isInitialized) mViewModelStore.clear()
        mViewModelStore = ViewModelStore()
        mViewModel = createViewModel()
    }
}
