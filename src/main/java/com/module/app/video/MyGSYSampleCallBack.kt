package com.module.app.video

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * The player callback with the two touch events MyStandardGSYVideoPlayer reports besides the
 * player's own: a long press on the surface and the finger leaving it.
 */
open class MyGSYSampleCallBack : GSYSampleCallBack() {
    open fun touchLongPress() {}

    open fun touchSurfaceUp() {}
}
