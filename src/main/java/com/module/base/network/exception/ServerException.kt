/*
 * Serializable exception holding an integer code and message in its own fields.
 */
package com.module.base.network.exception

import java.io.Serializable

class ServerException : Exception,Serializable {
    var code = 0
    var msg: String? = null


    /**
     * A null throwable message becomes the string "null".
     */
    constructor(throwable: Throwable, code: Int) : this(throwable.message.toString(), code) {}

    constructor(msg: String?, code: Int) {
        this.msg = msg
        this.code = code
    }

    var e: Throwable? = null
}
