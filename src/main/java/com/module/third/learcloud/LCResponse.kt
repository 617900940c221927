/*
 * Wraps a server reply of code, message and nullable data, treating only code 0 as success.
 */
package com.module.third.learcloud

import com.module.frame.retrofit.BaseResponse

const val SUCCESS_CODE = 0
const val ERROR_CODE = -9999

/**
 * 网络返回统一数据类
 * 网络接口根据自己需求调整
 */
data class LCResponse<T>(
        override val code: Int,
        override val msg: String,
        override var data: T?
) : BaseResponse<T> {

    override val isSuccess get() = code == SUCCESS_CODE

}
