/*
 * Static entry point that posts a scroll state into the shared recycledViewScrollStateFlow.
 */
package com.module.base.bus

import com.module.base.ext.recycledViewScrollStateFlow
import com.module.frame.ext.postEvent

class RecycledViewScrollStateBus {
    companion object{
        /**
         * 发送RecycledView 滚动状态
         */
        fun send(state:Int){
            recycledViewScrollStateFlow.postEvent(state)
        }
    }
}
