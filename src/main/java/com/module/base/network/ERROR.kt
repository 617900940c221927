/*
 * Central table of integer result codes for the network layer: the values below 1000 include
 * standard HTTP statuses (200, 401, 429, 500) plus custom empty and cancel codes, and 1000 onward
 * mark client-side failures such as parsing, timeouts, casts, database and coroutine errors.
 */
package com.module.base.network

/**
 * UNKNOW (500) and UNKNOWN (1000) are distinct codes.
 */
object ERROR {

    /**
     * 成功
     */
    val OK = 200

    /**
     * 未登录
     */
    val UNLOGIN = 401

    /**
     * 接口超出调用次数
     */
    val LIMIT = 429

    /**
     * 未知
     */
    val UNKNOW = 500

    /**
     * 数据为空错误
     */
    val EMPTY = 888

    /**
     * 已取消
     */
    val CANCEL = 999

    /**
     * 未知错误
     */
    val UNKNOWN = 1000

    /**
     * 解析错误
     */
    val PARSE_ERROR = 1005

    /**
     * 网络错误
     */
    val SSL_ERROR = 1003

    /**
     * 类型错误
     */
    val CAST_ERROR = 1004

    /**
     * 连接错误
     */
    val TIMEOUT_ERROR = 1001

    /**
     * 空数据错误
     */
    val NULL_POINTER_EXCEPTION = 1002

    /**
     * 错误状态
     */
    val ILLEGAL_STATE_ERROR = 1006

    /**
     * 错误状态
     */
    val COMPOSITE_STATE_ERROR = 1007

    /**
     * 数据库错误
     */
    val ROOM = 1008

    /**
     * 数据库错误
     */
    val DATABASE_OPEN = 1009

    /**
     * 作用域协程超时错误
     */
    val JOB_SCOPE_CANCEL = 1010

    /**
     * 协程超时错误
     */
    val JOB_CANCEL = 1011

    val UPDAE_API_ERROR = 1000000

}
