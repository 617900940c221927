/*
 * A multi-type list item that stands for a status placeholder row. Its type holds one of the
 * companion constants (empty, error, loading, blank), and isFull is a flag for the row. It also
 * carries the shared refresh flow handed to whoever renders it, plus an optional map of LoadSir
 * transports keyed by callback class.
 */
package com.module.base.base

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.Transport
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 *描述：错误view
 */
@Keep
class ErrorViewBean : MultiItemEntity {
    var type = 0
    private var refreshFlow: MutableSharedFlow<Any>? = null
    /**
     * Neither constructor sets this, so it stays null until setMapTransport is called.
     */
    private var mapTransport: Map<Class<out Callback>, Transport>? = null
    var isFull = false




    constructor(type: Int, refreshFlow: MutableSharedFlow<Any>) {
        this.type = type
        this.refreshFlow = refreshFlow
    }

    constructor(type: Int, isFull: Boolean, refreshFlow: MutableSharedFlow<Any>) {
        this.type = type
        this.isFull = isFull
        this.refreshFlow = refreshFlow
    }

    fun getFlowBus(): MutableSharedFlow<Any>? {
        return refreshFlow
    }

    fun getMapTransport(): Map<Class<out Callback>, Transport>? {
        return mapTransport
    }

    fun setMapTransport(transports: Map<Class<out Callback>, Transport>) {
        mapTransport = transports
    }

    fun setRxRefreshBus(sharedFlow: MutableSharedFlow<Any>) {
        refreshFlow = sharedFlow
    }

    //错误view的item类型
    override fun getItemType(): Int {
        // A fixed item type, separate from the type field, so an adapter routes every instance to
        // one view holder whatever its status type.
        return -99998
    }

    companion object {
        val TYPE_EMPTY = 0 //空数据的view
        val TYPE_ERROR = 1 //服务错误时的view
        val TYPE_LOADDING = 2 //加载中的view
        val TYPE_NULL = 3 //空占位

    }
}
