/*
 * Process-wide shared flows, lazily created under a lock, carrying URLs to open and page-reload
 * requests.
 */
package com.module.web.ext

import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 跳转某url
 */
val selectUrl by lazy(SYNCHRONIZED) {
    MutableSharedFlow<String>()//发送的是String类型
}

val reloadFlow by lazy(SYNCHRONIZED) {
    MutableSharedFlow<Boolean>()//表示刷新当前页面
}
