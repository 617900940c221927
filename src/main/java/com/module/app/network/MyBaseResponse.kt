/*
 * Concrete BaseResponse whose isSuccess is true only when code equals SUCCESS_CODE, which is 0.
 */
package com.module.app.network

import com.module.frame.retrofit.BaseResponse

/**
 * des baseResponse
 */
data class MyBaseResponse<T>(
    override val code: Int,
    override val msg: String,
    override var data: T?
) : BaseResponse<T> {
    override val isSuccess: Boolean get() = code == SUCCESS_CODE
}
