/*
 * Singleton ServerException callback with an empty body, so failures passed to it produce no
 * feedback.
 */
package com.module.cloud.model

import com.module.base.network.exception.ServerException

object CloudPictureUpdateRowErrorHandler : (ServerException) -> Unit {
    override fun invoke(it: ServerException) {
    }
}
