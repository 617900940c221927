/*
 * Cancellation callback for resuming a download continuation. It ignores the cause it receives.
 */
package com.module.cloud.model

internal object DownloadFailureIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
