/*
 * Downloads a response body into a file at a given path inside a coroutine, reporting progress and
 * the outcome through callbacks. The public download overloads pick a scope (GlobalScope for any
 * receiver, lifecycleScope for activities and fragments, viewModelScope for
 * BaseExceptionViewModel) and pass everything to the private download. That function starts on
 * Main and calls checkPath so the parent directory exists. It then gets the body from block and
 * copies its bytes on IO, posting percentages back to Main. Exceptions go through isDealException
 * and reach failResult only when it returns non-null.
 */
package com.module.base.ext

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.module.base.base.BaseExceptionViewModel
import com.module.base.network.exception.ServerException
import com.module.base.utils.LogUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

//检查地址是否存在，不存在就新建一个
private suspend fun checkPath(path: String): Boolean {
    // Runs on IO because mkdirs touches the disk; an empty path fails the check with
    // IllegalStateException, and a failed mkdirs is caught and rethrown as IllegalStateException
    // too.
    return withContext(Dispatchers.IO) {
        check(path.isNotEmpty()) { "文件路径不存在" }
        val file = File(path)
        val parentFile = file.parentFile
        if (!parentFile.exists()) {
            try {
                if (!parentFile.mkdirs()) {
                    throw FileNotFoundException("java.io.FileNotFoundException: $parentFile: open failed: ENOENT (No such file or directory)")
                }
            } catch (e: Exception) {
                throw IllegalStateException("文件创建失败")
            }
        }
        true
    }
}

//是否在主线程
fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

fun Any.download(
    path: String,
    block: suspend () -> ResponseBody,
    process: (Float) -> Unit = { },
    success: (String) -> Unit = { },
    failResult: ((ServerException) -> Unit) = {}
): Job {
    // With GlobalScope the job is tied to no lifecycle and stops only when it finishes or the
    // returned Job is cancelled.
    return download(GlobalScope, path, block, process, success, failResult)
}

fun AppCompatActivity.download(
    path: String,
    block: suspend () -> ResponseBody,
    process: (Float) -> Unit = { },
    success: (String) -> Unit = { },
    failResult: ((ServerException) -> Unit) = {}
): Job {
    // lifecycleScope cancels the download when the activity is destroyed.
    return download(lifecycleScope, path, block, process, success, failResult)
}


fun Fragment.download(
    path: String,
    block: suspend () -> ResponseBody,
    process: (Float) -> Unit = { },
    success: (String) -> Unit = { },
    failResult: ((ServerException) -> Unit) = {}
): Job {
    return download(lifecycleScope, path, block, process, success, failResult)
}

fun BaseExceptionViewModel.download(
    path: String,
    block: suspend () -> ResponseBody,
    process: (Float) -> Unit = { },
    success: (String) -> Unit = { },
    failResult: ((ServerException) -> Unit) = {}
): Job {
    // viewModelScope cancels the download when the ViewModel is cleared.
    return download(viewModelScope, path, block, process, success, failResult)
}

//文件下载
private fun download(
    scope: CoroutineScope,
    path: String,
    block: suspend () -> ResponseBody,
    process: (Float) -> Unit = { },
    success: (String) -> Unit = { },
    failResult: ((ServerException) -> Unit) = {}
): Job {
    // Launching on Main means block, success and failResult are all invoked on the main thread.
    return scope.launch(Dispatchers.Main) {
        try {
            checkPath(path)
            val body = block()
            try {
                withContext(Dispatchers.IO) {
                    body.use {
                    val totalLength = body.contentLength()
                    val inputStream = body.byteStream()
                    FileOutputStream(File(path)).use { outputStream ->
                    var total = 0
                    val buffer = ByteArray(1024 * 8)
                    val bufferedInputStream = BufferedInputStream(inputStream, buffer.size)
                    var len: Int
                    while (bufferedInputStream.read(buffer, 0, buffer.size)
                            .also { len = it } != -1
                    ) {
                        outputStream.write(buffer, 0, len)
                        total += len
                        // contentLength is -1 when the size is unknown, so no progress is reported
                        // then; with 4096 of 16384 bytes read, process receives 25.0.
                        if (totalLength > 0) {
                            withContext(Dispatchers.Main) { process(total.toFloat() / totalLength * 100) }
                        }
                    }
                    bufferedInputStream.close()
                    outputStream.close()
                    inputStream.close()
                    }
                    }
                }
                // Reached only after the IO block returns, so the file is fully written and its
                // streams closed.
                success(path)
            } catch (e: Exception) {
                LogUtils.e(e.message)
                // When isDealException yields null, the coroutine ends quietly without calling
                // failResult.
                failResult(null.isDealException(e) ?: return@launch)
            }
        } catch (e: Exception) {
            // Catches checkPath and block failures, which are not logged, unlike copy errors.
            failResult(null.isDealException(e) ?: return@launch)
        }
    }
}
