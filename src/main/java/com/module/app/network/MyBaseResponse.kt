package com.module.app.network

import com.module.frame.retrofit.BaseResponse

/**
 * des baseResponse
 */
data class MyBaseResponse<T>(
    private val code: Int,
    private val msg: String,
    private var data: T?
) : BaseResponse<T> {
    override fun getCode(): Int = code

    override fun getData(): T? = data

    override fun getMsg(): String? = msg

    /**
     * Only code 0 (SUCCESS_CODE) counts as success; ERROR_CODE and every other value fail.
     */
    override fun isSuccess(): Boolean = code == SUCCESS_CODE
}
