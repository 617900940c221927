/*
 * Holds one PayRetrofit, created on first access under a lock.
 */
@file:JvmName("PayRetrofitKt")

package com.module.third.service.http

val payRetrofit: PayRetrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    PayRetrofit()
}
