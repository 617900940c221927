/*
 * Process-wide event buses linking preview components; each flow is created on first access under
 * a lock, so concurrent first readers share one instance. With no replay or buffer, emit suspends
 * until current collectors take a value, and values emitted while nobody collects are lost.
 */
package com.module.app.preview

import kotlinx.coroutines.flow.MutableSharedFlow

class PicturePreviewSharedFlow {
    companion object {
        val dragStatusFlow: MutableSharedFlow<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MutableSharedFlow<Int>()
        }
        val showToolFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MutableSharedFlow<Boolean>()
        }
        val positionFlow: MutableSharedFlow<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MutableSharedFlow<Int>()
        }

        val nextFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MutableSharedFlow<Boolean>()
        }
        /**
         * Typed Any, though the preview view only emits true here.
         */
        val horizontalFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MutableSharedFlow<Any>()
        }
        val updateWidth2HeightFlow: MutableSharedFlow<UpdateWidth2HeightBus> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MutableSharedFlow<UpdateWidth2HeightBus>()
        }
    }
}
