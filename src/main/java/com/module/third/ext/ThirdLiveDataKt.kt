/*
 * Declares three lazily created shared flows that carry WeChat login, QQ login and payment
 * results. Each uses MutableSharedFlow defaults, so collectors that subscribe after an emit never
 * receive it.
 */
@file:JvmName("ThirdLiveDataKt")

package com.module.third.ext

import com.module.third.bus.PayBus
import com.module.third.qq.bean.QQUserInfo
import com.module.third.wx.bean.WxUserInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.LazyThreadSafetyMode

//微信登录
val  wxLoginSharedFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<WxUserInfo>()
}


//qq登录
val  qqLoginSharedFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<QQUserInfo>()
}

//支付
val  payLiveSharedFlow by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MutableSharedFlow<PayBus>()
}
