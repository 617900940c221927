/*
 * Receives a ServerException from a browse call and discards it without showing anything.
 */
package com.module.cloud.model

import com.module.base.network.exception.ServerException

internal object BrowseErrorHandler : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {

    }
}
