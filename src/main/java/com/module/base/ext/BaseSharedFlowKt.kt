package com.module.base.ext

import com.module.base.bus.ActivityResultBus

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 共享一个 Activity返回Data Flow
 */
val activityResultFlow: MutableSharedFlow<ActivityResultBus> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow() }


/**
 * 共享一个 RecycledView 滚动状态 Flow
 */
val recycledViewScrollStateFlow: MutableSharedFlow<Int> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow() }
