/*
 * Lets any object get UserInfoService from the shared thirdRetrofit instance.
 */
@file:JvmName("ThirdRetrofitUtilsKt")

package com.module.third.service.http

fun Any.getUserInfoService():UserInfoService = thirdRetrofit.getService(UserInfoService::class.java)
