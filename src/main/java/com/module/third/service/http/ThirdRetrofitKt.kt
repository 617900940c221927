/*
 * Holds one ThirdRetrofit, created on first access under a lock.
 */
@file:JvmName("ThirdRetrofitKt")

package com.module.third.service.http

val thirdRetrofit: ThirdRetrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ThirdRetrofit()
}
