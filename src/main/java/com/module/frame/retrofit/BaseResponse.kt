/*
 * The shared shape of server replies: a status code, an optional payload, a message and a success
 * flag.
 */
package com.module.frame.retrofit

/**
 * 统一数据响应体
 */
interface BaseResponse<T> {
    val code: Int
    val data: T?
    val msg: String?
    val isSuccess: Boolean
}
