/*
 * Companion exposes onNetRectify, whose body is empty, so calling it has no effect.
 */
package com.module.app.utils

class NetTimeUtils {

    companion object {

        fun onNetRectify() {
        }
    }
}
