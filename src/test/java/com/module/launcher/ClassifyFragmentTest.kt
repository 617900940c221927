/*
 * Drives the launcher from WelcomeActivity into MainActivity and the home tab's ClassifyFragment,
 * against StubServer with fresh databases. One test taps the list entry whose ClassifyBean type is
 * 1 and expects the privacy FolderActivity to start. The other renames the space through the
 * title's InputConfirmPopup and checks that a second start shows the new name. The list fills and
 * activities start asynchronously, so every step polls the main looper through runUntil.
 */
package com.module.launcher

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.module.app.dao.ConfigAppDatabase
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.pop.input.InputConfirmPopup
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

    /**
     * Polls done() for up to 20 s of wall time. Each round moves the main looper's clock on by 100
     * ms and sleeps 5 ms so background work can post its results. It returns the last check,
     * leaving the caller to decide whether a timeout fails the test.
     */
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
        // Robolectric only records a started activity, so MainActivity is built by hand from the
        // intent the welcome screen sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()

        var classify: ClassifyFragment? = null
        assertTrue(runUntil {
            classify = main.supportFragmentManager.fragments.filterIsInstance<HomeClassifyFragment>()
                .firstOrNull()?.fragment as ClassifyFragment?
            classify?.adapter?.data?.isNotEmpty() == true
        })
        val list = classify!!
        // If no entry has type 1, indexOfFirst gives -1, no view holder is found and the !! below
        // fails the test.
        val position = list.adapter.data.indexOfFirst { it is ClassifyBean && it.type == 1 }
        // Waits for the row to be laid out and bound; this result is not asserted, because the !!
        // on the next line already catches a timeout.
        runUntil { list.recyclerview.findViewHolderForAdapterPosition(position) != null }
        list.recyclerview.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        assertTrue(runUntil { app.peekNextStartedActivity() != null })
        assertEquals("com.module.privacy.view.FolderActivity", app.nextStartedActivity.component!!.className)
    }

    /** A start from WelcomeActivity through to 首页, as a user makes it. */
    private fun home(): ClassifyFragment {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // This waits for MainActivity by name, where the first test accepted any started activity.
        assertTrue(runUntil { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        var classify: ClassifyFragment? = null
        assertTrue(runUntil {
            classify = main.supportFragmentManager.fragments.filterIsInstance<HomeClassifyFragment>().firstOrNull()?.fragment as ClassifyFragment?
            classify?.adapter?.data?.isNotEmpty() == true
        })
        return classify!!
    }

    /**
     * A depth-first search that checks the view itself first, then its children in index order,
     * and returns the first instance of c, or null when nothing matches.
     */
    private fun <T : View> View.find(c: Class<T>): T? = if (c.isInstance(this)) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c) } }

    @Test
    fun aRenamedSpaceKeepsItsNameAtTheNextStart() {
        StubServer.start()
        ConfigLocalDatabase.destroy()
        ConfigAppDatabase.destroy()
        CacheSDK.put("agreement", true)
        val list = home()
        list.mDatabind.tvTitle.performClick()
        val decor = list.requireActivity().window.decorView
        // The rename popup can sit anywhere under the decor view, so the whole tree is searched.
        assertTrue(runUntil { decor.find(InputConfirmPopup::class.java) != null })
        shadowOf(Looper.getMainLooper()).idle() // the popup puts the cursor after the old name
        decor.find(InputConfirmPopup::class.java)!!.apply { mDatabind.editText.setText("工作") }.onClickConfirm()
        assertTrue(runUntil { list.mDatabind.tvTitle.text.toString() == "工作" })

        // The databases are not destroyed between the two home() calls, so this fresh
        // welcome-to-main start must read back the stored name.
        assertEquals("工作", home().mDatabind.tvTitle.text.toString())
    }
}
