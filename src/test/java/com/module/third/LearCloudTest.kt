/*
 * Runs the LeanCloud helper functions against a local stub server. A saved bean is found by query,
 * counted, deleted and counted again. A wrong SMS code must come back as a failed call, not as an
 * error sent to RxJava's global handler. Every call goes through await, so the main looper keeps
 * running while the request runs on the IO dispatcher.
 */
package com.module.third

import org.robolectric.RuntimeEnvironment
import android.content.Context
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.third.bean.ThirdAccountBean
import com.module.third.learcloud.initLearnCloud
import com.module.third.learcloud.lcCountInBackground
import com.module.third.learcloud.lcDel
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import com.module.third.learcloud.lcVerifyCode
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LearCloudTest {

    @Before
    fun setUp() {
        // The stub server has to be running before initLearnCloud is given the server URL from
        // resources.
        StubServer.start()
        val context = RuntimeEnvironment.getApplication()
        initLearnCloud(
            "test", context.getString(R.string.lc_app_id), context.getString(R.string.lc_app_key),
            context.getString(R.string.lc_server_url)
        )
    }

    @Test
    fun savesQueriesCountsAndDeletesABean() {
        // The nanoTime suffix keeps this run's row apart from rows left by earlier runs, so the
        // query matches exactly one object.
        val qqId = "qq-" + System.nanoTime()
        val saved = await { ThirdAccountBean().apply { this.qqId = qqId; wxId = "wx" }.lcSave(null, ThirdAccountBean::class.java) }.data!!
        assertTrue(!saved.objectId.isNullOrEmpty())

        // A fresh query object is built for each call. The count is checked once through the
        // top-level function and once through the extension form.
        fun query() = LCQuery<LCObject>("ThirdAccount").whereEqualTo("qqId", qqId)
        val found = await { query().lcQuery(ThirdAccountBean::class.java) }.data!!
        assertEquals(listOf(saved.objectId), found.map { it.objectId })
        assertEquals("wx", found[0].wxId)
        assertEquals(1, await { lcCountInBackground(query(), ThirdAccountBean::class.java) }.data)

        assertEquals(true, await { found[0].lcDel() }.data)
        assertEquals(0, await { query().lcCountInBackground(ThirdAccountBean::class.java) }.data)
    }

    @Test
    fun aWrongSmsCodeFailsTheCallWithoutAnUnhandledRxError() {
        val unhandled = ArrayList<Throwable>()
        // Anything that would otherwise reach RxJava's global handler lands in this list, so a
        // leaked error makes the assertion below fail.
        RxJavaPlugins.setErrorHandler { unhandled.add(it) } // the app sets none: on a device this crashes
        try {
            assertTrue(runCatching { await { lcVerifyCode("13800000000", "000000") } }.isFailure)
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            // Restores the default handler so later tests in the same process are not affected.
            RxJavaPlugins.reset()
        }
    }
}
