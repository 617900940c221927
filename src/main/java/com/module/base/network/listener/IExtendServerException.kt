/*
 * Hook for mapping either a caught throwable or an error code to a ServerException, or to null.
 */
package com.module.base.network.listener

import com.module.base.network.exception.ServerException

interface IExtendServerException {

    /**
     * 获可扩展调用
     */
    fun getExtendException(e: Throwable): ServerException?


    /**
     * 根据异常码拓展异常展示
     */
    fun getExtendException(code: Int): ServerException?
}
