package com.module.app.network

/**
 * des 获取 CommonService
 */
fun getCommonService(): CommonService = baseRetrofit.getService(CommonService::class.java)
