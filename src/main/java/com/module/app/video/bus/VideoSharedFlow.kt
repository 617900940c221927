/*
 * Holds two app-wide, lazily created shared flows with no replay, carrying playback speed values
 * and video results between components.
 */
package com.module.app.video.bus

import kotlinx.coroutines.flow.MutableSharedFlow

class VideoSharedFlow {

    companion object {

        /**
         * 倍数
         */
        val speedSharedFlow: MutableSharedFlow<Float> by lazy {
            // With no replay, a value emitted while nothing is collecting is not kept for later
            // collectors.
            MutableSharedFlow<Float>()
        }

        /**
         * 视频结果
         */
        val videoResultSharedFlow: MutableSharedFlow<VideoResultBus> by lazy {
            MutableSharedFlow<VideoResultBus>()
        }
    }
}
