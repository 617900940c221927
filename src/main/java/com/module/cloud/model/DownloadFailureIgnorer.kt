package com.module.cloud.model

/**
 * Cancellation callback for resume; it does nothing with the throwable.
 */
private object  DownloadFailureIgnorer : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
