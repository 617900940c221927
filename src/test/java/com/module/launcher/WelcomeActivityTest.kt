/*
 * Runs WelcomeActivity against StubServer with fresh databases and checks each way the splash can
 * end: agreeing, refusing, a timed countdown, a PIN lock, a forced-update flag with no newer
 * version, and the rating prompt on a later start. Each test sets state before start() through
 * CacheSDK keys, ConfigLocalBean rows or a write to the server. It then polls the main looper
 * until MainActivity is the next started activity.
 */
package com.module.launcher

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.module.app.bean.config.ConfigBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.lock.LockPop
import com.module.app.pop.CommonPop
import com.module.app.utils.EncodeNameUtils
import com.module.base.cache.CacheSDK
import com.module.base.utils.AppUtils
import com.module.launcher.view.MainActivity
import com.module.launcher.view.WelcomeActivity
import com.module.third.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        StubServer.start()
        // each test has its own files: drop the databases a former test opened
        ConfigLocalDatabase.destroy()
        ConfigAppDatabase.destroy()
    }

    /** Runs the main looper, moving its clock on by stepMs each round, until done() holds. */
    private fun runUntil(stepMs: Long = 0, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // With the default stepMs of 0, idleFor runs only tasks already due and never moves
            // the clock, so delayed steps need a caller that passes a step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(5)
        }
        return done()
    }

    /**
     * Peeks instead of taking the next started activity, so it can be polled again and again
     * without using up the intent.
     */
    private fun mainStarted() =
        shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    private fun start() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    /**
     * Looks only at the decor view's direct children, and returns null until a LockPop is attached
     * there.
     */
    private fun lockPop(welcome: WelcomeActivity): LockPop? {
        val decor = welcome.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LockPop>().firstOrNull()
    }

    @Test
    fun firstRunShowsTheAgreementAndAgreeingReachesMain() {
        val welcome = start()
        // The agree button exists only while no agreement is stored; the tests below store it
        // first and find the button null.
        welcome.window.decorView.findViewById<View>(R.id.btn_agree)!!.performClick()
        assertTrue(CacheSDK.get("agreement", Boolean::class.java))

        // the Config row from the replacement server, within its 3 s timeout
        assertTrue(runUntil { CacheSDK.get("config", ConfigBean::class.java) != null })
        // A step of 100 ms per round lets delayed work on the welcome screen come due.
        assertTrue(runUntil(100) { mainStarted() })
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun refusingTheAgreementToastsAndFinishes() {
        val welcome = start()
        welcome.window.decorView.findViewById<View>(R.id.btn_no_agree)!!.performClick()

        assertEquals(app.getString(R.string.launcher_must_agree), ShadowToast.getTextOfLatestToast())
        assertTrue(welcome.isFinishing)
        assertFalse(CacheSDK.get("agreement", Boolean::class.java))
        assertFalse(mainStarted())
    }

    @Test
    fun withAdsOffTheCountdownHoldsTheSplashThreeSeconds() {
        CacheSDK.put("agreement", true)
        CacheSDK.put("switch_ad", true)
        await { ConfigLocalBean.saveDB(ConfigLocalBean()) }
        val welcome = start()
        assertNull(welcome.window.decorView.findViewById<View>(R.id.btn_agree))

        // getConfigApp signs the local config, then the countdown starts
        assertTrue(runUntil { !ConfigLocalBean.getInstance().sign.isNullOrEmpty() })
        // 2.5 s after the sign appears, Main must not have started yet; by 3.5 s it must have, so
        // the hold ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertFalse(mainStarted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(runUntil(100) { mainStarted() })
    }

    @Test
    fun withAPinTheLockComesFirstAndOnlyTheRightPinOpensMain() {
        CacheSDK.put("agreement", true)
        // The stored password is the encoded form of 1234, which the PIN entered below is checked
        // against.
        await { ConfigLocalBean.saveDB(ConfigLocalBean(lockPassword = EncodeNameUtils.encode("1234"))) }
        shadowOf(app).grantPermissions(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val welcome = start()

        assertTrue(runUntil(100) { lockPop(welcome) != null })
        val lock = lockPop(welcome)!!
        "9999".forEach { lock.onClickNum(it - '0') }
        // Half a second of looper time lets the wrong-PIN toast be posted before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(mainStarted())

        "1234".forEach { lock.onClickNum(it - '0') }
        assertTrue(runUntil(100) { mainStarted() })
    }

    /** The server still flags a forced update once the installed version is the newest: no dialog, and the start goes on. */
    @Test
    fun aForceUpdateFlagWithoutANewerVersionDoesNotHoldTheSplash() {
        CacheSDK.put("agreement", true)
        // A PUT rewrites the stub server's seeded Config row so that isForceUpdate is set and
        // appVersionCode equals the installed version code.
        val row = URL(StubServer.start().url() + "/1.1/classes/Config/000000000000000000000001").openConnection() as HttpURLConnection
        row.requestMethod = "PUT"
        row.doOutput = true
        row.outputStream.use { it.write("{\"isForceUpdate\":true,\"appVersionCode\":${AppUtils.getVersionCode(app)}}".toByteArray()) }
        assertEquals(200, row.responseCode)
        // reset sits in finally, so later tests get the seeded row back even if an assertion here
        // fails.
        try {
            start()
            assertTrue(runUntil(100) { mainStarted() })
        } finally {
            StubServer.reset() // the seed's Config again
        }
    }

    /** After ten starts, the eleventh brings the main screen's rating prompt. */
    @Test
    fun theEleventhStartAsksForARating() {
        CacheSDK.put("agreement", true)
        // With ten starts already counted, this start is the eleventh.
        CacheSDK.put("START_UP_1", 10) // the ten starts before
        start()
        assertTrue(runUntil(100) { mainStarted() })
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val decor = main.window.decorView as ViewGroup
        // The rating prompt is told apart from other CommonPops on the decor by a title that
        // matches R.string.evaluate.
        fun rating() = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<CommonPop>()
            .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text.toString() == app.getString(R.string.evaluate) }
        assertTrue(runUntil(100) { rating() != null })
    }
}
