package com.module.app.network

/**
 * des 成功code
 */
const val SUCCESS_CODE: Int = 0

/**
 * des 错误code
 */
const val ERROR_CODE: Int = -9999
