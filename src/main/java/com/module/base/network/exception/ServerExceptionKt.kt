@file:JvmName("ServerExceptionKt")

package com.module.base.network.exception

import com.module.base.network.ERROR

//=================扩展函数区start===========================

/**
 * 暂无内容异常
 */
fun emptyException(): ServerException? =
    ServerException("暂无内容", ERROR.EMPTY)
