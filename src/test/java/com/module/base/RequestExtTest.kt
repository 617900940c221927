/*
 * Robolectric tests for the request helpers and the flow-based countdown. Each test starts work
 * that delivers its callbacks through the main looper, runs that looper with idle() or idleFor(),
 * and then compares the shared results list as a whole. Because whole lists are compared, both
 * which callbacks fired and the order they fired in are checked.
 */
package com.module.base

import android.os.Looper
import com.module.base.base.BaseExceptionViewModel
import com.module.base.ext.countDownByFlow
import com.module.base.ext.request
import com.module.base.ext.request2
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.frame.retrofit.BaseResponse
import java.net.SocketTimeoutException
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestExtTest {

    /**
     * Minimal BaseResponse whose success depends only on code, so each case picks its outcome by
     * passing ERROR.OK or an error code.
     */
    class Response<T>(override val code: Int, override val data: T?, override val msg: String?) : BaseResponse<T> {
        override val isSuccess get() = code == ERROR.OK
    }

    /** Maps the server's 401 to the page's own "please log in" error. */
    class ViewModel : BaseExceptionViewModel() {
        /**
         * Returning null for every thrown error means this page adds no mapping of its own for
         * exceptions, so request2's thrown cases fall through to whatever request2 does by
         * default.
         */
        override fun getExtendException(e: Throwable): ServerException? = null
        /**
         * Only ERROR.UNLOGIN is mapped here; any other code gets null, so
         * requestPassesDataOrMapsTheServerError expects the response's own msg for ERROR.UNKNOW.
         */
        override fun getExtendException(code: Int) =
            if (code == ERROR.UNLOGIN) ServerException("请登录", code) else null
    }

    /**
     * Shared by success and error callbacks across one test, so a later assertion sees every
     * callback in the order it ran.
     */
    private val results = mutableListOf<Any?>()
    private val vm = ViewModel()

    /**
     * Runs the main-looper tasks that are already due without moving the clock, which lets the
     * countdown's later ticks stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun requestPassesDataOrMapsTheServerError() {
        // Success passes the data itself, so "data" is recorded; the error lambda would have
        // recorded a code instead.
        vm.request({ Response(ERROR.OK, "data", null) }, { results.add(it) }, { results.add(it.code) }, false)
        // UNLOGIN carries no msg, so "请登录" can only come from the ViewModel's
        // getExtendException(code).
        vm.request({ Response<String>(ERROR.UNLOGIN, null, null) }, { results.add(it) }, { results.add(it.msg) }, false)
        // ERROR.UNKNOW is not mapped by this page, so the expected entry is the server's msg "忙".
        vm.request({ Response<String>(ERROR.UNKNOW, null, "忙") }, { results.add(it) }, { results.add(it.msg) }, false)
        idle()
        assertEquals(listOf<Any?>("data", "请登录", "忙"), results)
    }

    @Test
    fun request2ReportsThrownErrors() {
        vm.request2({ 5 }, { results.add(it) }, { results.add(it.code) }, false)
        // A SocketTimeoutException is expected to reach the error callback as ERROR.TIMEOUT_ERROR,
        // the second entry of the expected list.
        vm.request2<Int>({ throw SocketTimeoutException() }, { results.add(it) }, { results.add(it.code) }, false)
        // a cancelled job is not reported to the page
        vm.request2<Int>({ throw IllegalStateException("Job was cancelled") }, { results.add(it) }, { results.add(it.code) }, false)
        idle()
        // Only two entries are expected: the value 5 and the timeout code, with nothing recorded
        // for the cancelled job.
        assertEquals(listOf<Any?>(5, ERROR.TIMEOUT_ERROR), results)
    }

    @Test
    fun countDownTicksEverySecondThenFinishes() {
        // Dispatchers.Main runs on the main looper here, so the countdown only advances when the
        // test idles or advances that looper.
        val scope = CoroutineScope(Dispatchers.Main)
        countDownByFlow(2, scope, { results.add(it) }, { results.add("done") })
        idle()
        // After a plain idle only the first value, 2, has been emitted; later ticks wait for the
        // clock to move.
        assertEquals(listOf<Any?>(2), results)
        // Two seconds of looper time produce ticks 1 and 0, one per second, followed by the finish
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf<Any?>(2, 1, 0, "done"), results)

        results.clear()
        countDownByFlow(5, scope, { results.add(it) }, { results.add("done") })
        idle()
        // Cancelling the scope after the first tick must stop the flow before it finishes.
        scope.cancel()
        // Six seconds is more than the five-second count, so a finish that survived the cancel
        // would have been recorded by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue("done" !in results)
    }
}
