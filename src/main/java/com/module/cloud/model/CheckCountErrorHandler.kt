/*
 * Swallows a ServerException from a count check, with no user feedback.
 */
package com.module.cloud.model

import com.module.base.network.exception.ServerException

internal object CheckCountErrorHandler : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {

    }
}
