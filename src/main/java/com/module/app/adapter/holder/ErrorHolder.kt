/*
 * Shows an empty, error or loading state as a RecyclerView item. convert registers a LoadSir
 * service once per holder and then calls setLayoutParams, which sizes the item and switches its
 * state. When sizes are not known yet, that call waits until after layout. onViewRecycled resets
 * the state to success and clears the active reference, but keeps the registered service for
 * reuse.
 */
package com.module.app.adapter.holder

import android.view.ViewGroup
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.base.loadsir.ErrorCallback
import com.module.app.base.loadsir.LoadingCallback
import com.module.base.base.ErrorViewBean
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.databinding.ItemErrorBinding
import com.module.base.utils.DisplayUtils
import com.module.frame.ext.postEvent

class ErrorHolder(parent: ViewGroup) : BaseViewHolder<ErrorViewBean, ItemErrorBinding>(parent) {
    var loadService: LoadService<*>? = null
    /**
     * The reload callback is registered only once, so it reads this field to notify whichever bean
     * was bound most recently.
     */
    private var currentBean: ErrorViewBean? = null
    private var registeredService: LoadService<*>? = null

    private fun setLayoutParams(bean: ErrorViewBean) {
        val lp = mDatabind.layout_10.layoutParams
        // This is the space from the item's top to the list's bottom. For example, a 1800px list
        // with the item at 300px gives 1500px.
        val h = adapter.recyclerView.height - itemView.top
        if (bean.isFull && h > DisplayUtils.dip2px(200f)) {
            lp.height = h
        } else {
            lp.height = DisplayUtils.dip2px(200f)
        }
        mDatabind.layout_10.layoutParams = lp
        bean.getMapTransport()?.forEach {
            loadService?.apply {
                setCallBack(it.key, it.value)
            }
        }
        // Resets to success first; a type that matches no case stays on success.
        loadService?.showSuccess()
        when (bean.type) {
            ErrorViewBean.TYPE_EMPTY -> {
                loadService?.showCallback(EmptyCallback::class.java)
            }
            ErrorViewBean.TYPE_ERROR -> {
                loadService?.showCallback(ErrorCallback::class.java)
            }
            ErrorViewBean.TYPE_LOADDING -> {
                loadService?.showCallback(LoadingCallback::class.java)
            }
            else -> {
                loadService?.showSuccess()
            }
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        if (loadService != null) {
            loadService?.showSuccess()
            loadService = null
        }
    }

    override fun convert(bean: ErrorViewBean, position: Int) {
        currentBean = bean
        loadService = registeredService ?: LoadSir.getDefault().register(mDatabind.vError) {
            currentBean?.getFlowBus()?.postEvent(true)
        }.also { registeredService = it }
        // A zero height or top means layout has not happened yet, so sizing is posted to run
        // afterwards.
        if (adapter.recyclerView.height == 0 || itemView.top == 0) {
            itemView.post {
                setLayoutParams(bean)
            }
        } else {
            setLayoutParams(bean)
        }
    }

}
