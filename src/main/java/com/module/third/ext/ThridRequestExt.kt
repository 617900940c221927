/*
 * Runs suspend calls in the ViewModel's scope on the main dispatcher, posting true or false to
 * loadDialogShareFlow around them and routing the outcome to success or failure callbacks. request
 * unwraps a BaseResponse and branches on isSuccess, while request2 hands the raw result straight
 * to sucResult. Both bound the call with withTimeout and skip failResult for an
 * IllegalStateException whose message is "Job was cancelled". retry re-runs a block recursively
 * after a fixed delay.
 */
package com.module.third.ext

import androidx.lifecycle.viewModelScope
import com.module.frame.base.BaseFrameViewModel
import com.module.frame.ext.postEvent
import com.module.frame.retrofit.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Default timeout in milliseconds, i.e. 30 seconds.
 */
private const val TIMEOUT_TIME: Long = 30000

// A cancelled job is not reported as a failure
private fun Throwable.isDeal(): Boolean = this !is IllegalStateException || message != "Job was cancelled"

private fun String?.isDealException(code: Int): String? =
    if (Throwable(this).isDeal()) this else null

/**
 *请求数据 返回BaseResponse<T>格式数据
 * @param isShowDialog 是否显示 loadingDialog
 * @param timeMillis 超时时间 默认30000
 */
fun <T> BaseFrameViewModel.request(
        block: suspend () -> BaseResponse<T>,
        sucResult: (T) -> Unit,
        failResult: (String) -> Unit,
        isShowDialog: Boolean = false,
        timeMillis: Long = TIMEOUT_TIME
): Job = viewModelScope.launch(Dispatchers.Main) {
    try {
        if (isShowDialog) postEvent(loadDialogShareFlow, true)
        // withTimeout throws TimeoutCancellationException once timeMillis passes; the catch below
        // turns it into failResult with that exception's message.
        val response = withTimeout(timeMillis) { block() }
        // The dialog is hidden before branching, so it closes whichever callback runs.
        postEvent(loadDialogShareFlow, false)
        if (response.isSuccess) {
            sucResult.invoke(response.data as T)
        } else {
            failResult.invoke(response.msg.isDealException(response.code) ?: return@launch)
        }
    } catch (e: Exception) {
        // Hides the dialog on every failure, even when isShowDialog was false and it was never
        // shown.
        postEvent(loadDialogShareFlow, false)
        // When the exception's message is null, failResult is not called at all.
        e.isDealException()?.run {
            failResult.invoke(this)
        }
    }
}

/**
 *请求数据 返回原始后台数据
 * @param isShowDialog 是否显示 loadingDialog
 * @param timeMillis 超时时间 默认30000
 */
fun <T> BaseFrameViewModel.request2(
        block: suspend () -> T,
        sucResult: (T) -> Unit,
        failResult: (String) -> Unit,
        isShowDialog: Boolean = false,
        timeMillis: Long = TIMEOUT_TIME
): Job = viewModelScope.launch(Dispatchers.Main) {
    try {
        if (isShowDialog) postEvent(loadDialogShareFlow, true)
        val result = withTimeout(timeMillis) { block() }
        postEvent(loadDialogShareFlow, false)
        sucResult.invoke(result)
    } catch (e: Exception) {
        postEvent(loadDialogShareFlow, false)
        e.isDealException()?.run { failResult.invoke(this) }
    }
}

/**
 * 重试
 * @param maxRetries 重试次数
 * @param retryDelayMillis 重试延迟时间
 * @param block 重试任务
 */
suspend fun <T> retry(
    maxRetries: Int,
    retryDelayMillis: Long,
    block: suspend () -> T
): T {
    return try {
        block()
    } catch (e: Exception) {
        // With maxRetries = 2, block runs up to three times with two delays; the last exception is
        // rethrown to the caller.
        if (maxRetries > 0) {
            delay(retryDelayMillis)
            retry(maxRetries - 1, retryDelayMillis, block)
        } else {
            throw e
        }
    }
}

private fun Throwable.isDealException(): String? =
    if (this.isDeal()) this.message else null
