/*
 * Wraps suspend requests in coroutine jobs that show and hide a loading dialog through a Boolean
 * shared flow, apply a timeout, and send data to a success callback or shared flow and failures to
 * a ServerException callback or flow. The ViewModel wrappers pass viewModelScope,
 * loadDialogShareFlow and the ViewModel itself as the IExtendServerException into the top-level
 * request, request2, request3 and requestFlow; request2's wrapper passes null instead. Every
 * failure goes through isDealException, which lets the extension supply a ServerException and
 * otherwise falls back to handleException or a plain ServerException built from the response
 * message and code. A null result from isDealException means the failure is dropped and no failure
 * callback runs.
 */
package com.module.base.ext

import android.database.SQLException
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer
import com.module.base.base.BaseExceptionViewModel
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.network.listener.IExtendServerException
import com.module.base.utils.LogUtils
import com.module.frame.base.BaseFrameViewModel
import com.module.frame.ext.loadDialogShareFlow
import com.module.frame.ext.postEvent
import com.module.frame.retrofit.BaseResponse
import java.io.IOException
import java.io.NotSerializableException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.regex.Pattern
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * The default timeout in milliseconds (30 s) for every request variant; it is the argument to
 * withTimeout, so a slower block ends in a TimeoutCancellationException, which handleException
 * maps to ERROR.TIMEOUT_ERROR.
 */
private const val TIMEOUT_TIME = 30000L

/**
 * 拦截状态码 在此过滤不提示错误
 */
private val skipCodeList by lazy { arrayListOf(ERROR.JOB_SCOPE_CANCEL) }

/**
 * 是否包含中文
 */
private fun checkContainName(text: String): Boolean {
    // Empty input returns false before the regex is compiled, so the "unknown error" fallback in
    // handleException also covers an empty message.
    if (TextUtils.isEmpty(text)) {
        return false
    } else {
        // The pattern is one character from the CJK ideograph range, so find() succeeds as soon as
        // any such character appears anywhere, e.g. "连接error" matches and "error" does not.
        val regex = "[\u4e00-\u9fa5]"
        val pattern: Pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(text)
        return matcher.find()
    }
}

/**
 * Unlike checkContainName, this requires every character to lie in the range, and the range ends
 * before '龥' because until excludes its upper bound.
 */
private fun checkName(name: String): Boolean {
    if (TextUtils.isEmpty(name)) {
        return false
    } else {
        // The loop returns false at the first character outside the range, so "张a" fails on 'a'
        // and "张三" falls through to true.
        for (element in name) {
            if ((element !in '一' until '龥')){
                return false
            }
        }
        return true
    }
}

/**
 * Maps any throwable to a ServerException with an ERROR code and a user-facing message, and logs
 * the message. Branch order matters: TimeoutCancellationException is itself an
 * IllegalStateException, so the timeout branch must come before the IllegalStateException branch,
 * or timeouts would be reported as illegal state.
 */
fun handleException(e: Throwable): ServerException {
    val ex: ServerException
    if (e is HttpException) {
        // For HTTP failures the HTTP status code becomes the ServerException code, e.g. 404 stays
        // 404 rather than becoming an ERROR constant.
        ex = ServerException(e, e.code())
        try {
            // The raw error body becomes the message; a missing response or body turns into the
            // string "null" through toString on a null value.
            ex.msg = (e.response()?.errorBody()?.string()).toString()
        } catch (e1: IOException) {
            e1.printStackTrace()
            ex.msg = e1.message.toString()
        }
    } else if (e is TimeoutCancellationException || e is ConnectTimeoutException || e is SocketTimeoutException) {
        ex = ServerException(e, ERROR.TIMEOUT_ERROR)
        ex.msg = "网络连接超时，请检查网络"
    } else if (e is ConnectException) {
        // A refused connection and an unknown host share the timeout code but get a different
        // message from a real timeout, so callers that test the code treat all three alike.
        ex = ServerException(e, ERROR.TIMEOUT_ERROR)
        ex.msg = "网络异常，请检查网络"
    } else if (e is UnknownHostException) {
        ex = ServerException(e, ERROR.TIMEOUT_ERROR)
        ex.msg = "网络异常，请检查网络"
    } else if (e is NullPointerException) {
        ex = ServerException(e, ERROR.NULL_POINTER_EXCEPTION)
        ex.msg = "空指针异常"
    } else if (e is SSLHandshakeException) {
        ex = ServerException(e, ERROR.SSL_ERROR)
        ex.msg = "证书验证失败"
    } else if (e is ClassCastException) {
        ex = ServerException(e, ERROR.CAST_ERROR)
        ex.msg = "类型转换错误"
    } else if (e is JsonParseException || e is JSONException || e is JsonSerializer<*> || e is NotSerializableException || e is ParseException) {
        ex = ServerException(e, ERROR.PARSE_ERROR)
        ex.msg = "解析错误"
    } else if (e is IllegalStateException) {
        ex = ServerException(e, ERROR.ILLEGAL_STATE_ERROR)
        // The exception message is kept by default and is only replaced when it matches one of the
        // known texts checked below.
        ex.msg = e.message.toString()
        // A Room migration failure is recognised by a fragment of its message and gets its own
        // ERROR.ROOM code, with a message asking the user to update the app.
        if (ex.msg?.contains("Please provide the necessary Migration path via RoomDatabase.Builder") == true) {
            ex.msg = "当前数据库版本过低，请更新app最新版本"
            ex.code = ERROR.ROOM
        }else if (ex.msg == "Job was cancelled"){
            // This code is ERROR.JOB_SCOPE_CANCEL, the one entry in skipCodeList, so
            // isDealException drops it and it never reaches a page.
            ex.msg = "Job 的生命周期结束取消"
            ex.code = ERROR.JOB_SCOPE_CANCEL
        }else if (ex.msg == "StandaloneCoroutine was cancelled"){
            ex.msg = "取消"
            ex.code = ERROR.JOB_CANCEL
        }
    } else if (e is SQLiteCantOpenDatabaseException || e is SQLException || e is java.sql.SQLException || e is SQLiteException) {
        // Both the Android and the JDK SQLException types, and SQLiteException, end up with the
        // same "cannot open database" message, whatever the actual database error was.
        ex = ServerException(e, ERROR.DATABASE_OPEN)
        ex.msg = "无法打开数据库"
    } else {
        ex = ServerException(e, ERROR.UNKNOWN)
        // An unrecognised exception keeps its own message only if that message holds a Chinese
        // character; e.g. "boom" becomes "未知错误", and so does a null message, which toString turns
        // into "null".
        ex.msg = if (checkContainName(e.message.toString())) e.message.toString() else "未知错误"
    }
    // The original throwable is stored on every branch, after the branch has chosen the code and
    // message.
    ex.e = e
    LogUtils.e("异常：${ex.msg}")
    return ex
}

/**
 * Returns false only for an IllegalStateException whose message is exactly "Job was cancelled",
 * the message carried when the coroutine's job is cancelled, so such cancellations are never
 * reported as failures.
 */
private fun isDeal(e: Throwable): Boolean {
    if (e is IllegalStateException) {
        if (e.message == "Job was cancelled") {
            return false
        }
    }
    return true
}

/**
 * Gives the raw message for failures that should be reported and null for the cancellation case
 * filtered by isDeal.
 */
private fun isDealException(e: Throwable):String? {
    return if (!isDeal(e)) null else e.message
}

/**
 * 扩展 请求 需要数据
 */
fun <T> BaseExceptionViewModel.request(
    block: suspend () -> BaseResponse<T>,                                                                                                                                          //请求体方法
    sucResult: ((T) -> Unit),                                                                                                                //成功回调
    failResult: ((ServerException) -> Unit),  //失败回调
    isShowDialog: Boolean = true,                                                                                                          //是否显示加载框
    timeMillis:Long = TIMEOUT_TIME
): Job {
    //开始协程
    return request(block, sucResult, failResult, isShowDialog,viewModelScope,timeMillis,loadDialogShareFlow,this)
}

/**
 * 扩展 请求 需要数据
 */
fun <T> BaseFrameViewModel.request2(
    block: suspend () -> T,                                                                                                                                          //请求体方法
    sucResult: ((T) -> Unit),                                                                                                                //成功回调
    failResult: ((ServerException) -> Unit),  //失败回调
    isShowDialog: Boolean = true,                                                                                                          //是否显示加载框
    timeMillis:Long = TIMEOUT_TIME
): Job {
    //开始协程
    return request2(block, sucResult, failResult, isShowDialog,viewModelScope,timeMillis,loadDialogShareFlow,null)
}

/**
 * 扩展 请求 需要数据
 */
fun <T> BaseExceptionViewModel.request3(
    block: suspend () -> BaseResponse<T>,                                                                                                                                          //请求体方法
    sucResult: MutableSharedFlow<T>,                                                                                                                //成功回调
    failResult: MutableSharedFlow<ServerException>,  //失败回调
    isShowDialog: Boolean = true,                                                                                                          //是否显示加载框
    timeMillis:Long = TIMEOUT_TIME
): Job {
    //开始协程
    return request3(block, sucResult, failResult, isShowDialog,viewModelScope,timeMillis,loadDialogShareFlow,this)
}

/**
 * 扩展 请求 需要数据
 */
fun <T> BaseExceptionViewModel.requestFlow(
    block: suspend () -> Flow<BaseResponse<T>>,                                                                                                                                          //请求体方法
    sucResult: ((T) -> Unit),                                                                                                                //成功回调
    failResult: ((ServerException) -> Unit),  //失败回调
    isShowDialog: Boolean = true,                                                                                                          //是否显示加载框
    timeMillis:Long = TIMEOUT_TIME
): Job {
    //开始协程
    return requestFlow(block, sucResult, failResult, isShowDialog,viewModelScope,timeMillis,loadDialogShareFlow,this)
}

/**
 * 重试
 */
suspend fun <T> retry(
    maxRetries: Int,                // 最大重试次数
    retryDelayMillis: Long,         // 每次重试间隔
    block: suspend () -> T          // 执行的挂起代码块
) : T {
    // With maxRetries = 2 the block runs up to three times: the first call plus two retries, with
    // retryDelayMillis of waiting before each retry.
    try {
        return block() // 尝试执行
    } catch (e: Exception) {
        // 捕获异常并判断是否需要重试
        return if (maxRetries > 0) {
            delay(retryDelayMillis)       // 等待一段时间再重试
            // Each recursive call lowers maxRetries by one, so recursion stops once the count
            // reaches zero.
            retry(maxRetries - 1, retryDelayMillis, block) // 递归调用自身
        } else {
            // Only the exception from the last attempt propagates, and earlier failures are
            // discarded.
            throw e // 达到最大重试次数，抛出异常
        }
    }
}

/**
 * 协程请求 数据返回
 * [com.module.base.base.BaseExceptionViewModel.request]
 */
fun <T> request(
    block: suspend () -> BaseResponse<T>,                                                                                       //请求体方法
    sucResult: ((T) -> Unit),                                                                        //成功回调
    failResult: ((ServerException) -> Unit),                                                      //失败回调
    isShowDialog: Boolean = true,                      //是否显示加载框
    scope: CoroutineScope = GlobalScope,                    //协程作用域
    timeMillis:Long = TIMEOUT_TIME,
    loadShareFlow: MutableSharedFlow<Boolean> = loadDialogShareFlow,                                      //加载网络框 shareFlow
    extendException: IExtendServerException? = null                                      //扩展异常
): Job {
   // Runs on the main dispatcher, so both callbacks run on the main thread; the block itself must
   // switch threads if it does blocking work.
   return scope.launch(Dispatchers.Main) {
        try {
            if (isShowDialog) postEvent(scope,loadShareFlow, true)//显示加载框
            // The timeout covers only the block, not the callbacks that follow.
            val result = withTimeout(timeMillis){
                block()//请求体
            }
            // The dialog is hidden before the result is examined, so the callbacks below run after
            // the hide event is posted and the outer catch does not need to hide it again.
            if (isShowDialog) postEvent(scope,loadShareFlow, false)//关闭加载框
            try {
                // Server-level failure, where the request completed but isSuccess is false, is
                // routed with the response's msg and code rather than a throwable.
                if (result.isSuccess) {
                    //请求成功
                    sucResult.invoke(result.data as T)
                } else {
                    //过滤一些异常发到页面
                    extendException.isDealException(result.msg,result.code)?.let {
                        // This runs only when the extension or the fallback produced a
                        // ServerException whose code is not in skipCodeList.
                        failResult.invoke(it)
                    }
                }
            } catch (e: Exception) {
                //过滤一些异常发到页面
                extendException.isDealException(e)?.let {
                    // An exception thrown from the success callback or the data cast is caught
                    // here, so a crash in page code is reported as a failure instead of ending the
                    // coroutine.
                    failResult.invoke(it)
                }
            }
        } catch (e: Exception) {
            // Failures from the block or the timeout land here, while the dialog may still be
            // shown, so the hide event is posted before the failure is reported.
            if (isShowDialog) postEvent(scope,loadShareFlow, false)//关闭加载框
            //过滤一些异常发到页面
            extendException.isDealException(e)?.let { failResult.invoke(it) }
        }
    }
}

/**
 * 协程请求 数据返回
 * [com.module.base.base.BaseExceptionViewModel.request]
 */
fun <T> request2(
    block: suspend () -> T,                                                                                       //请求体方法
    sucResult: ((T) -> Unit),                                                                        //成功回调
    failResult: ((ServerException) -> Unit),                                                      //失败回调
    isShowDialog: Boolean = true,                      //是否显示加载框
    scope: CoroutineScope = GlobalScope,                    //协程作用域
    timeMillis:Long = TIMEOUT_TIME,
    loadShareFlow: MutableSharedFlow<Boolean> = loadDialogShareFlow,                                      //加载网络框 shareFlow
    extendException: IExtendServerException? = null                                      //扩展异常
): Job {
    // Same flow as request, but the block returns the data directly, so there is no isSuccess
    // check and any exception, including one from sucResult, goes to the single catch.
    return scope.launch(Dispatchers.Main) {
        try {
            if (isShowDialog) postEvent(scope,loadShareFlow, true)//显示加载框
            val result = withTimeout(timeMillis){
                block()//请求体
            }
            if (isShowDialog) postEvent(scope,loadShareFlow, false)//关闭加载框
            sucResult.invoke(result)
        } catch (e: Exception) {
            // Because sucResult runs inside the same try, an exception it throws posts a second
            // hide event after the one already posted.
            if (isShowDialog) postEvent(scope,loadShareFlow, false)//关闭加载框
            //过滤一些异常发到页面
            extendException.isDealException(e)?.let { failResult.invoke(it) }
        }
    }
}

/**
 * 协程请求 数据返回
 * [com.module.base.base.BaseExceptionViewModel.request]
 */
fun <T> request3(
    block: suspend () -> BaseResponse<T>,                                                                                       //请求体方法
    sucResult: MutableSharedFlow<T>,                                                                        //成功回调
    failResult: MutableSharedFlow<ServerException>,                                                      //失败回调
    isShowDialog: Boolean = true,                      //是否显示加载框
    scope: CoroutineScope = GlobalScope,                    //协程作用域
    timeMillis:Long = TIMEOUT_TIME,
    loadShareFlow: MutableSharedFlow<Boolean> = loadDialogShareFlow,                                      //加载网络框 shareFlow
    extendException: IExtendServerException? = null                                      //扩展异常
): Job {
    // Same as request, but results are posted to shared flows through postEvent instead of direct
    // calls, so delivery depends on how postEvent emits in the given scope.
    return scope.launch(Dispatchers.Main) {
        try {
            if (isShowDialog) postEvent(scope,loadShareFlow, true)//显示加载框
            val result = withTimeout(timeMillis){
                block()//请求体
            }
            if (isShowDialog) postEvent(scope,loadShareFlow, false)//关闭加载框
            // Failures in postEvent or the cast go to the failure flow, and the dialog is not
            // touched again here.
            try {
                if (result.isSuccess) {
                    //请求成功
                    postEvent(scope,sucResult,result.data)
                } else {
                    //过滤一些异常发到页面
                    extendException.isDealException(result.msg,result.code)?.let {
                        postEvent(scope,failResult,it)
                    }
                }
            } catch (e: Exception) {
                //过滤一些异常发到页面
                extendException.isDealException(e)?.let {
                    postEvent(scope,failResult,it)
                }
            }
        } catch (e: Exception) {
            // Timeout and block failures hide the dialog, then post the mapped exception to the
            // failure flow.
            if (isShowDialog) postEvent(scope,loadShareFlow, false)//关闭加载框
            //过滤一些异常发到页面
            extendException.isDealException(e)?.let { postEvent(scope,failResult, it)}
        }
    }
}

/**
 * 协程请求 数据返回
 */
fun <T> requestFlow(
    block: suspend () -> Flow<BaseResponse<T>>,                                                                                                                                          //请求体方法
    sucResult: ((T) -> Unit),                                                                                                                //成功回调
    failResult: ((ServerException) -> Unit),  //失败回调
    isShowDialog: Boolean = true,                      //是否显示加载框
    scope: CoroutineScope = GlobalScope,
    timeMillis:Long = TIMEOUT_TIME,
    loadShareFlow: MutableSharedFlow<Boolean> = loadDialogShareFlow,
    extendException: IExtendServerException?
): Job {
   // block() only builds the flow; building failures are reported immediately and the launch ends
   // without the dialog ever being shown.
   return scope.launch(Dispatchers.Main) {
       val flow = try {
           block()
       } catch (e: Exception) {
           //过滤一些异常发到页面
           extendException.isDealException(e)?.let { failResult.invoke(it) }
           return@launch
       }
       // The upstream flow runs on IO; the dialog is shown on Main when collection starts, so the
       // show event is posted before any request work begins.
       val result = flow.flowOn(Dispatchers.IO).onStart {
           if (isShowDialog) postEvent(scope,loadShareFlow, true)//显示加载框
       }.flowOn(Dispatchers.Main)
           .onEach { result->
               try {
                   // This runs once for every emitted response, so a flow that emits several
                   // responses calls sucResult or failResult several times.
                   if (result.isSuccess) {
                       //请求成功
                       sucResult.invoke(result.data as T)
                   } else {
                       //过滤一些异常发到页面
                       extendException.isDealException(result.msg,result.code)?.let {
                           // Errors in a single emission are caught inside onEach, so they do not
                           // end the flow or reach onCompletion.
                           failResult.invoke(it)
                       }
                   }
               } catch (e: Exception) {
                   //过滤一些异常发到页面
                   extendException.isDealException(e)?.let {
                       failResult.invoke(it)
                   }
               }
           }.onCompletion { e->
               //捕获完成或异常
               e?.let {
                   //过滤一些异常发到页面
                   extendException.isDealException(e)?.let {
                       // onCompletion receives a non-null cause when the upstream fails or
                       // collection is cancelled, which includes the cancellation caused by the
                       // timeout below, and a normal completion reports nothing.
                       failResult.invoke(it)
                   }
               }
               // The dialog is hidden on every completion, successful or not, so show and hide
               // events stay paired once collection has started.
               if (isShowDialog) postEvent(scope,loadShareFlow, false)//关闭加载框
           }.catch { }//异常已在 onCompletion 中回调
       // The timeout bounds the whole collection, across all emissions, not each response
       // separately.
       withTimeout(timeMillis){
           result.collect()//请求体
       }
    }
}

/**
 * 获取扩展的异常
 */
private fun  IExtendServerException?.isDealException(message: String?,code:Int):ServerException?{
    // The extension may map a server code to its own ServerException; when it is null or returns
    // null, a plain exception is built from the response message and code.
    var exception = this?.getExtendException(code)
    if (exception == null){
        exception = ServerException(message,code)
    }
    // Codes in skipCodeList, e.g. ERROR.JOB_SCOPE_CANCEL, return null, so the caller sends nothing
    // to the page.
    if (skipCodeList.contains(exception.code))return null
    return if (isDeal(exception)) exception else null
}

/**
 * 获取扩展的异常
 */
fun  IExtendServerException?.isDealException(e: Throwable):ServerException?{
    // The cancellation check happens before any mapping, so a cancelled job never reaches the
    // extension or handleException and is never logged.
    if (!isDeal(e))return null
    var ex = this?.getExtendException(e)
    if (ex == null){
        // handleException is only the fallback, so an extension that returns its own exception
        // also skips the logging in handleException.
        ex = handleException(e)
    }
    // The skip list is checked after mapping, so it also filters codes that an extension assigns.
    if (skipCodeList.contains(ex.code))return null
    return ex
}
