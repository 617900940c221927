/*
 * App-wide flow with no replay that signals taps on gallery images.
 */
package com.module.app.widget.gallery

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 图片事件
 */
val galleryClickFlow: MutableSharedFlow<Boolean> by lazy {
    MutableSharedFlow<Boolean>()
}
