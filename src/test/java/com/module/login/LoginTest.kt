/*
 * Exercises the login flows against StubServer: phone login by SMS code, a wrong code, a repeat
 * login that reclaims the user from another device, the login pop's WeChat and QQ rows, a WeChat
 * answer with a foreign state, and the sign-out notice pushed from another device. Every test
 * collects loginFlow into events, where a login shows as true and a sign-out as false, and most
 * waits key on new entries there. Users are read back from the server's UserBean rows by this
 * instance's phone number.
 */
package com.module.login

import com.module.frame.app.AppStatusManager
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.arouter.ArouterUtils
import com.module.app.bean.UserBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.pop.CommonPop
import com.module.app.receiver.PushDealUtils
import com.module.app.ext.loginFlow
import com.module.app.utils.UserUtils
import com.module.app.widget.dialog.LoadingDialog
import com.module.app.web.WebViewActivity
import com.module.base.cache.CacheSDK
import com.module.frame.ext.postEvent
import com.module.launcher.view.MainActivity
import com.module.login.pop.LoginPop
import com.module.login.view.LoginCodeActivity
import com.module.login.view.LoginPhoneActivity
import com.lanlano.privacy.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.module.app.settle
import com.module.third.await
import com.module.third.awaitMain
import com.module.third.bean.push.PushData
import com.module.third.fromWeChat
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcSave
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A copy-on-write list, so the Unconfined collector, which runs on whatever thread emits, can
     * add values while the test iterates.
     */
    private val events = CopyOnWriteArrayList<Boolean>()
    /**
     * An 11-digit number starting with 139 that differs per test instance. nanoTime mod 100 000
     * 000 is padded to eight digits, so a remainder of 12345 gives 13900012345, and users()
     * matches only rows made with this number.
     */
    private val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    @Before
    fun setUp() {
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it
        ConfigAppDatabase.destroy()
        CacheSDK.put("agreement", true)
        // The device id each login here is expected to store on the user.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-a")
        // Unconfined starts the collection at once inside setUp, so emissions from the test body
        // are not missed.
        GlobalScope.launch(Dispatchers.Unconfined) { loginFlow.collect { events.add(it) } }
    }

    /** The phone screen, with the agreement ticked, sends the number on to the code screen. */
    private fun codeScreen(): LoginCodeActivity {
        val phoneScreen = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        phoneScreen.mDatabind.etPhone.setText(phone)
        phoneScreen.mDatabind.layoutCheckbox.performClick()
        phoneScreen.mDatabind.tvSend.performClick()
        // Takes the intent carrying the number; the code screen is then built from it by hand.
        val intent = shadowOf(phoneScreen).nextStartedActivity
        val screen = Robolectric.buildActivity(LoginCodeActivity::class.java, intent).setup().get()
        awaitMain { StubServer.lastSmsCode(phone) != null }
        return screen
    }

    private fun login(): LoginCodeActivity {
        // Counts the earlier logins, so a test that logs in twice waits for a new true instead of
        // the one already there.
        val logins = events.count { it }
        val screen = codeScreen()
        screen.mDatabind.etCode.setText(StubServer.lastSmsCode(phone))
        awaitMain { events.count { it } > logins }
        return screen
    }

    /**
     * Queries the server's UserBean rows for this phone; data!! fails the test if the result
     * carries no list.
     */
    private fun users() = await {
        LCQuery<LCObject>("UserBean").whereEqualTo("phone", phone).lcQuery(UserBean::class.java)
    }.data!!

    @Test
    fun phoneLoginWithTheRightCodeCreatesTheUserAndLogoutEndsIt() {
        val screen = login()
        val user = users().single()
        assertEquals("device-a", user.deviceId)
        assertFalse(user.pushId.isNullOrEmpty())
        assertTrue(UserUtils.isLogin())
        assertEquals(phone, UserUtils.getPhone())
        assertTrue(screen.isFinishing)

        ArouterUtils.getLoginService().logout()
        awaitMain { events.contains(false) }
        assertFalse(UserUtils.isLogin())
    }

    @Test
    fun aWrongCodeIsRefused() {
        val screen = codeScreen()
        // Picks a code that cannot match the sent one: 111111 if the server sent 000000, otherwise
        // 000000.
        screen.mDatabind.etCode.setText(if (StubServer.lastSmsCode(phone) == "000000") "111111" else "000000")
        // A refused code is cleared from the field, so the wait keys on the empty field.
        awaitMain { screen.mDatabind.etCode.text.isNullOrEmpty() }
        assertTrue(screen.mDatabind.etCode.text.isNullOrEmpty())
        assertFalse(screen.isFinishing)
        assertTrue(users().isEmpty())
    }

    @Test
    fun aSecondLoginFindsTheSameUserAndTakesItBackFromTheOtherDevice() {
        login()
        val first = users().single()
        // the account was signed in on another device since
        await { first.apply { deviceId = "device-b" }.lcSave(first.objectId, UserBean::class.java) }
        login()
        val again = users().single()
        assertEquals(first.objectId, again.objectId)
        assertEquals("device-a", again.deviceId)
    }

    /** The login pop that asking for a login brings up over the phone screen. */
    private fun loginPop(host: LoginPhoneActivity): LoginPop {
        // isLogin(true) reports false while signed out and brings the pop up over the host.
        assertFalse(UserUtils.isLogin(true))
        val decor = host.window.decorView as ViewGroup
        awaitMain { (0 until decor.childCount).any { decor.getChildAt(it) is LoginPop } }
        val pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LoginPop>().single()
        // The pop counts as ready once its list shows two rows; the tests use row 0 for WeChat and
        // row 1 for QQ.
        awaitMain { pop.findViewById<RecyclerView>(R.id.recyclerview)!!.childCount == 2 }
        return pop
    }

    @Test
    fun theLoginPopAsksForTheAgreementFirstAndWeChatEndsNotInstalled() {
        val host = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        val pop = loginPop(host)
        val items = pop.findViewById<RecyclerView>(R.id.recyclerview)!!

        // With the checkbox not yet ticked, the row only toasts the agreement tip.
        items.getChildAt(0).performClick()
        assertEquals(host.getString(R.string.login_checkbox_agreement_tips), ShadowToast.getTextOfLatestToast())
        pop.mDatabind.layoutCheckbox.performClick()
        items.getChildAt(0).performClick()
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())

        pop.mDatabind.tvPrivate.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /** WeChat's sign-in answer opens the entry screen and reaches the login code, which refuses another request's state. */
    @Test
    fun weChatsSignInAnswerReachesTheLoginCode() {
        val entry = fromWeChat(WXEntryActivity::class.java, SendAuth.Resp().apply { code = "c1"; state = "not_ours" })
        assertEquals("貌似出了点差错，请稍后重试~", ShadowToast.getTextOfLatestToast())
        assertTrue(entry.isFinishing)
    }

    @Test
    fun qqLoginGetsTheAppIdFromTheServerAndEndsAsQQCancels() {
        val host = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        val pop = loginPop(host)
        pop.mDatabind.layoutCheckbox.performClick()
        pop.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(1).performClick()
        // The latest dialog is the loading one that the QQ row opened while the app id is fetched.
        val loading = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(loading.isShowing)
        // the app id comes from the server's ThirdAccount row, then QQ (not installed) answers cancelled
        awaitMain { loading.dismissStatus != 0 || !loading.isShowing }
        // A cancel shows no toast, leaves the user signed out and keeps the pop open.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertFalse(UserUtils.isLogin())
        assertTrue(pop.isShow)
    }

    /** A sign-in on another device: 确定 on the main screen's notice signs out and opens the login pop, which only a login closes. */
    @Test
    fun aKickFromAnotherDeviceOpensTheLoginPopUntilALogin() {
        login()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        val decor = main.window.decorView as ViewGroup
        fun pops() = (0 until decor.childCount).map { decor.getChildAt(it) }
        // A push of type 2 is the sign-in elsewhere that brings up the notice.
        PushDealUtils.dealPush(main, PushData<Any>(2, null))
        val notice = main.getString(com.module.launcher.R.string.launcher_login_top_content)
        // Finds the notice among the decor's CommonPops by its content text; singleOrNull gives
        // null while it is absent.
        fun kick() = pops().filterIsInstance<CommonPop>().singleOrNull { it.findViewById<TextView>(com.module.app.R.id.tv_content)?.text.toString() == notice }
        settle { kick() != null }
        kick()!!.confirmTextView.performClick()
        // events.last() cannot throw here, because login() has already added a true.
        settle { events.last() == false }
        // A second of main-looper time lets the login pop open after the sign-out.
        shadowOf(main.mainLooper).idleFor(Duration.ofSeconds(1))
        val pop = pops().filterIsInstance<LoginPop>().singleOrNull()
        assertTrue("the sign-out closed the login pop", pop?.isShow == true)

        postEvent(loginFlow, true)
        settle { !pop!!.isShow }
        assertFalse(pop!!.isShow)
        screen.destroy() // a live main screen would answer the next test's logins
    }
}
