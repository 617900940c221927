package com.module.launcher

import android.os.Looper
import com.module.app.dao.ConfigAppDatabase
import com.module.app.dao.ConfigLocalDatabase
import com.module.base.cache.CacheSDK
import com.module.home.bean.ClassifyBean
import com.module.home.view.ClassifyFragment
import com.module.launcher.view.MainActivity
import com.module.launcher.view.WelcomeActivity
import com.module.launcher.view.fragment.HomeClassifyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Home runs inside MainActivity, which hosts every part's tab: this needs the album parts in the build. */
@RunWith(RobolectricTestRunner::class)
class ClassifyFragmentTest {

    private fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        return done()
    }

    @Test
    fun thePrivacyEntryOpensThePrivacyAlbum() {
        StubServer.start()
        ConfigLocalDatabase.destroy()
        ConfigAppDatabase.destroy()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        CacheSDK.put("agreement", true)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        assertTrue(runUntil { app.peekNextStartedActivity() != null })
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()

        var classify: ClassifyFragment? = null
        assertTrue(runUntil {
            classify = main.supportFragmentManager.fragments.filterIsInstance<HomeClassifyFragment>()
                .firstOrNull()?.fragment as ClassifyFragment?
            classify?.adapter?.data?.isNotEmpty() == true
        })
        val list = classify!!
        val position = list.adapter.data.indexOfFirst { it is ClassifyBean && it.type == 1 }
        runUntil { list.recyclerview.findViewHolderForAdapterPosition(position) != null }
        list.recyclerview.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        assertTrue(runUntil { app.peekNextStartedActivity() != null })
        assertEquals("com.module.privacy.view.FolderActivity", app.nextStartedActivity.component!!.className)
    }
}
