package com.module.app.network

/**
 * des 获取 CommonService
 */
inline val Any.commonService: CommonService
    get() = baseRetrofit.getService(CommonService::class.java)
