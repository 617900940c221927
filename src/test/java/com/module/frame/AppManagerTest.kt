/*
 * Checks two pieces of the frame module under Robolectric. AppManager follows a launched Activity
 * and finishes it through AppExit. A Gson built with MyTypeAdapterFactory drops a field whose JSON
 * has the wrong shape and still reads the other fields.
 */
package com.module.frame

import android.app.Activity
import com.google.gson.GsonBuilder
import com.module.frame.app.AppManager
import com.module.frame.converter.MyTypeAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    @Test
    fun tracksLaunchedActivityAndFinishesIt() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        assertSame(activity, AppManager.getInstance().currentActivity())
        assertSame(activity, AppManager.getActivity(Activity::class.java))

        // isFinishing is checked before destroy and the null lookup only after it, so the test
        // does not expect AppExit alone to remove the activity from the lookup.
        AppManager.getInstance().AppExit()
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertNull(AppManager.getActivity(Activity::class.java))
        assertFalse(activity == AppManager.getInstance().currentActivity())
    }

    class Bean {
        var name: String? = null
        var id = 0
    }

    @Test
    fun gsonSkipsAWrongValueAndKeepsTheRest() {
        val gson = GsonBuilder().registerTypeAdapterFactory(MyTypeAdapterFactory<Any>()).create()
        // name gets an object where a string belongs, while id keeps its plain number 5.
        val bean = gson.fromJson("""{"name":{"a":1,"b":2},"id":5}""", Bean::class.java)
        assertNull(bean.name)
        assertEquals(5, bean.id)
    }
}
