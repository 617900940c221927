/*
 * A single shared slot that LoadSirRegister's convertor overwrites on each show.
 */
package com.module.base.base.loadsir

import com.module.base.network.exception.ServerException

/**
 * 最近一次交给错误页显示的异常，错误页创建时读它的 msg
 */
object ErrorViewUtils {
    @JvmStatic
    var error: ServerException? = null
}
