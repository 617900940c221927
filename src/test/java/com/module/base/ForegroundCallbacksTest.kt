/*
 * Checks that ForegroundCallbacks reports foreground when the first activity starts, and
 * background only after the last started one stops. Stopping one screen while another still runs,
 * or recreating a screen, reports nothing. The listener records each switch as "fg" or "bg".
 */
package com.module.base

import android.app.Activity
import com.module.base.utils.ForegroundCallbacks
import com.module.frame.base.BaseFrameApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForegroundCallbacksTest {
    private val events = mutableListOf<String>()

    @After
    fun tearDown() = ForegroundCallbacks.destroyed()

    @Test
    fun switchesOnFirstStartAndLastStop() {
        ForegroundCallbacks.get(BaseFrameApplication.getContext()).addListener(object : ForegroundCallbacks.Listener {
            override fun onBecameForeground() {
                events.add("fg")
            }

            override fun onBecameBackground() {
                events.add("bg")
            }
        })
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // first stops while second is still started, so no background event is reported.
        first.pause().stop()
        // a rotation stops and restarts the screen without leaving the app
        second.recreate()
        assertEquals(listOf("fg"), events)
        second.pause().stop()
        assertEquals(listOf("fg", "bg"), events)
        // Starting again after the last stop reports foreground once more.
        second.start()
        assertEquals(listOf("fg", "bg", "fg"), events)
    }
}
