/*
 * Holds app-wide event channels: each property lazily builds one MutableSharedFlow on first
 * access, under a lock, so every caller shares the same instance. Senders call emit and listeners
 * collect that same object.
 */
package com.module.app.ext

import com.module.app.bus.UpdateBus
import com.module.app.emoji.bean.Emoji
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * With no replay or buffer, emit suspends until each current collector takes the value, and a
 * value emitted while nobody collects is lost, so listeners must subscribe first.
 */
val loginFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Boolean>() } //登录监听

/**
 * As Any-typed flows, this and the others like it accept any object, so collectors cannot rely on
 * a payload type.
 */
val loginTopFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Any>() } //顶级登录监听

val modifyUserFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Any>() } //修改用户信息监听

val updateFlow: MutableSharedFlow<UpdateBus> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<UpdateBus>() } //应用更新监听

val emojiDelBtnFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Boolean>() } //表情删除监听

/**
 * Carries the picked Emoji itself to collectors.
 */
val emojiSendBtnFlow: MutableSharedFlow<Emoji> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Emoji>() } // emoji选取进入输入框

val pretendPasswordLoginFlow: MutableSharedFlow<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Boolean>() } // 伪装密码登录

val requestLocalConfigFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Any>() } //请求本地配置监听

val refreshHomeFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Any>() } // 刷新首页监听

val refreshHomeTabFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Any>() } //刷新首页 tab 监听

val cloudCapacityFlow: MutableSharedFlow<Any> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableSharedFlow<Any>() } //刷新云盘容量监听
