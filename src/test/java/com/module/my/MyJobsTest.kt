/*
 * Runs the user-centre screens under Robolectric with BaseApplication against StubServer. setUp
 * resets the app status and the config databases, starts LeanCloud from the app's string resources
 * and caches the server's Config. Most tests then sign in through login, which saves a fresh user
 * on the server and locally. Helpers find pop-ups by walking the decor view, click RecyclerView
 * rows once they are bound, and read the user back from the server. As a result, checks rest on
 * the server's copy as well as on the screen. userSaving and settle let background user saves
 * finish before a test ends.
 */
package com.module.my

import com.module.frame.app.AppStatusManager
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseApplication
import com.module.app.bean.IType
import com.module.app.bean.SkinBean
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.dao.ConfigAppDatabase
import com.module.app.dao.ConfigLocalDatabase
import com.module.app.ext.cloudCapacityFlow
import com.module.app.ext.saveLocalUser
import com.module.app.pop.CommonPop
import com.module.app.pop.PayPop
import com.module.app.settle
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.MySkinUtils
import com.module.app.utils.UserUtils
import com.module.app.utils.password.PasswordUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.cache.CacheSDK
import com.module.base.utils.AppUtils
import com.module.cloud.bean.CloudCapacityBean
import com.module.my.bean.AppInfoBean
import com.module.my.bean.VipPayRecordBean
import com.module.my.bean.VipConfigBean
import com.module.my.bean.VipPrePayRecordBean
import com.module.my.popup.OldUserVipPopup
import com.module.my.utils.startClock
import com.module.my.view.BottomTabSortActivity
import com.module.my.view.ClockActivity
import com.module.my.view.PretendPasswordActivity
import com.module.my.view.ScreenOutActivity
import com.module.my.view.SetActivity
import com.module.my.view.SkinActivity
import com.module.my.view.UserInfoActivity
import com.module.my.view.VipActivity
import com.module.service.MyServiceImpl
import com.lanlano.privacy.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.module.third.await
import com.module.third.awaitMain
import com.module.third.fromWeChat
import com.module.third.learcloud.initLearnCloud
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MyJobsTest {

    /** As the launcher leaves it: LeanCloud started on the app's settings, the server's Config cached. */
    @Before
    fun setUp() {
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it
        // each test has its own files: drop the databases a former test opened
        ConfigLocalDatabase.destroy()
        ConfigAppDatabase.destroy()
        val app = RuntimeEnvironment.getApplication()
        // LeanCloud starts with the id, key and server URL from string resources, before the
        // Config query below needs it.
        initLearnCloud("test", app.getString(R.string.lc_app_id), app.getString(R.string.lc_app_key), app.getString(R.string.lc_server_url))
        // data is passed without !!, so an absent Config row does not fail setUp at this line.
        CacheSDK.put("config", await { LCQuery<LCObject>("Config").lcQuerySingle(ConfigBean::class.java) }.data)
    }

    /**
     * Builds a user named "u" plus nanoTime on this device, saves it on the server, then stores
     * the saved copy locally as the signed-in user and returns that copy.
     */
    private fun login(edit: UserBean.() -> Unit = {}): UserBean {
        // edit runs last inside apply, so a caller can override the name or device id; the no-name
        // test sets name = null this way.
        val user = UserBean().apply { name = "u" + System.nanoTime(); deviceId = AppUtils.getAndroidId(); edit() }
        val saved = await { user.lcSave(null, UserBean::class.java) }.data!!
        await { saveLocalUser(saved) }
        return saved
    }

    /**
     * Fetches the User_ row whose objectId is the local user's id, so assertions see what the
     * server holds; !! fails the test when no row exists.
     */
    private fun serverUser(): UserBean = await {
        LCQuery<LCObject>("User_").whereEqualTo("objectId", UserUtils.getUserId()).lcQuerySingle(UserBean::class.java)
    }.data!!

    /** Whether a background save of the user holds the app's user lock. */
    private fun userSaving(): Boolean {
        // requestLocalUserMutex and lockUser are top-level members of CommonRequestExt.kt, so they
        // are static fields of its file class, hence get(null).
        val ext = Class.forName("com.module.app.ext.CommonRequestExtKt")
        val mutex = ext.getDeclaredField("requestLocalUserMutex").apply { isAccessible = true }.get(null) as Mutex
        // The save counts as running while either the mutex is held or the lockUser flag is set.
        return mutex.isLocked || ext.getDeclaredField("lockUser").apply { isAccessible = true }.getBoolean(null)
    }

    private fun RecyclerView.click(position: Int) {
        // Rows not yet laid out have no holder, so the click waits until this position is bound.
        awaitMain { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Depth-first search of the view tree for the first view of class c, the root included;
     * returns null when none is found.
     */
    private fun <T : View> View.find(c: Class<T>): T? = if (c.isInstance(this)) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c) } }

    /**
     * The search starts at the activity's own decor view, so only pop-ups attached to this window
     * are found.
     */
    private inline fun <reified T : View> Activity.popup(): T? = window.decorView.find(T::class.java)

    @Test
    fun tabOrderIsChangedAndRestored() {
        val act = Robolectric.buildActivity(BottomTabSortActivity::class.java).setup().get()
        // The home tag names, in the order the dao returns them.
        fun names() = await { ConfigAppDatabase.getInstance().HomeTagDao().getAllList() }!!.map { it.name }
        val defaults = listOf("首页", "时间线", "公告", "我的")

        // Restoring asks for confirmation in a CommonPop; tv_submit confirms, and the adapter then
        // holds the four default tabs.
        act.onClickRestore()
        awaitMain { act.popup<CommonPop>() != null }
        act.popup<CommonPop>()!!.findViewById<View>(R.id.tv_submit)!!.performClick()
        awaitMain { act.adapter.data.size == 4 }
        assertEquals(defaults, names())

        // a drag that ends with 我的 first
        java.util.Collections.swap(act.adapter.data, 0, 3)
        // Swapping the list only changes memory; the order reaches the dao through onEndDrag, e.g.
        // [首页, 时间线, 公告, 我的] becomes [我的, 时间线, 公告, 首页].
        act.adapter.onEndDrag(act.recyclerview.findViewHolderForAdapterPosition(0)!!)
        awaitMain { names().first() == "我的" }
        assertEquals(listOf("我的", "时间线", "公告", "首页"), names())

        // restore on the view model, called without the pop, brings back the defaults.
        act.mViewModel.restore()
        awaitMain { names() == defaults }
    }

    @Test
    fun decoyPasswordHidesThePrivacyAlbum() {
        // The real lock password 1111 is saved encoded first, so 2580 is a second, different
        // password.
        await { ConfigLocalBean.saveDB(ConfigLocalBean.getInstance().apply { lockPassword = EncodeNameUtils.encode("1111") }) }
        val act = Robolectric.buildActivity(PretendPasswordActivity::class.java).setup().get()
        act.mDatabind.etPassword.setText("2580")
        // Typing into etPassword alone turns the decoy on; no confirm button is pressed.
        awaitMain { PretendPasswordUtils.isOpen() }
        act.onClickAll()
        // onClickAll leaves the decoy with exactly one hidden type, all.
        awaitMain { ConfigLocalBean.getInstance().listPretendType == listOf(IType.IPretendType.all) }

        // Verifying a password also changes what isHide answers: after 2580, pictures are hidden,
        // and after 1111 they are shown again.
        assertTrue(PasswordUtils.verification("2580"))
        assertTrue(PretendPasswordUtils.isHide(IType.IPretendType.picture))
        assertTrue(PasswordUtils.verification("1111"))
        assertFalse(PretendPasswordUtils.isHide(IType.IPretendType.picture))
    }

    @Test
    fun clockInOpensAndGivesTheServersVipDays() {
        val clock = ConfigBean.getInstance().clock // the server's clock-in settings
        val now = System.currentTimeMillis()
        // This gives clocKDay - 1 timestamps, one per day up to yesterday; e.g. clocKDay 7 gives
        // six, from now - 6 days to now - 1 day, so today's clock-in is the seventh.
        login { clockList = ArrayList((clock.clocKDay - 1 downTo 1).map { now - it * 86_400_000L }) } // clocked in every day up to yesterday
        val host = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        startClock(host)
        // startClock only starts an activity, so the started intent is checked before it is built.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(ClockActivity::class.java.name, started.component!!.className) // open, not 「打卡功能暂未开放」
        val act = Robolectric.buildActivity(ClockActivity::class.java, started).setup().get()
        // The click waits until the view model has its curTime and the button is enabled.
        awaitMain { act.mViewModel.curTime != 0L && act.mDatabind.tvClock.isEnabled }

        act.mDatabind.tvClock.performClick()
        awaitMain { UserUtils.isVip() }
        val user = serverUser()
        // VIP ends vipDay days after curTime, e.g. vipDay 3 gives curTime + 259,200,000 ms. The
        // earlier clock list is replaced by curTime alone.
        assertEquals(act.mViewModel.curTime + clock.vipDay * 86_400_000L, user.vipExpiration)
        assertEquals(listOf(act.mViewModel.curTime), user.clockList)
    }

    @Test
    fun ratingFromTheSettingsOpensTheLottery() {
        login()
        val totals = CopyOnWriteArrayList<Any>() // the capacity refreshes a pack sets off
        // Unconfined starts the collection on this thread at once, so values sent after this line
        // are recorded in totals.
        GlobalScope.launch(Dispatchers.Unconfined) { cloudCapacityFlow.collect { totals.add(it) } }
        val set = Robolectric.buildActivity(SetActivity::class.java).setup()
        set.get().findViewById<View>(R.id.layout_evaluate)!!.performClick()
        awaitMain { set.get().popup<CommonPop>() != null }
        set.get().popup<CommonPop>()!!.confirmTextView.performClick() // 评价(并参与抽奖): off to the store
        // The lottery follows this resume; the test waits for the evaluate flag after it.
        set.pause().resume() // and back

        awaitMain { UserUtils.getExtraConfig().evaluate }
        val prize = set.get().popup<CommonPop>()!!.findViewById<TextView>(R.id.tv_content)!!.text.toString()
        // The prize is one of two, so the server check below accepts either a VIP expiry or a
        // single capacity row of 100.
        assertTrue(prize, prize in listOf("100张容量", "1天会员"))
        val capacity = await { LCQuery<LCObject>("CloudCapacity").whereEqualTo("userId", UserUtils.getUserId()).lcQuery(CloudCapacityBean::class.java) }.data!!
        assertTrue(serverUser().vipExpiration > 0 || capacity.single().count == 100)
        assertTrue(serverUser().extraConfig.evaluate)
        // a pack refreshes the totals (total and used), saved on the user in the background: let that end with the test
        settle { (capacity.isEmpty() || totals.size == 2) && !userSaving() }
    }

    @Test
    fun anOldUserIsOfferedTheActivityVip() {
        login { extraConfig.newUserVipTime = System.currentTimeMillis() - 3 * 86_400_000L } // past the new-user day
        val host = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        MyServiceImpl().queryActVip(host) // as the main screen does
        // The popup is found once settle's condition holds.
        settle { host.popup<OldUserVipPopup>() != null }
        val pop = host.popup<OldUserVipPopup>()!!
        assertEquals("老用户回馈", pop.mDatabind.tvTitle.text.toString())
        // the countdown shows the time left to the offer's end, give or take a few seconds
        val drift = { tv: TextView, end: Long -> tv.text.split(":").let { (h, m, s) -> h.toLong() * 3600 + m.toLong() * 60 + s.toLong() } - (end - System.currentTimeMillis()) / 1000 }
        // Allows five seconds either way between the drawn text and now.
        assertTrue(pop.mDatabind.tvCountdown.text.toString(), abs(drift(pop.mDatabind.tvCountdown, pop.bean.actEndTime)) <= 5)

        pop.onClickGoto()
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Parsed as (itemCount ?: 0) > 0, so a missing list or adapter counts as empty.
        awaitMain { vip.findViewById<RecyclerView>(R.id.recyclerview_price)?.adapter?.itemCount ?: 0 > 0 }
        val prices = (vip.findViewById<RecyclerView>(R.id.recyclerview_price)!!.adapter as BaseAdapter).data.map { it as VipConfigBean }
        assertEquals(2, prices.first().type) // the activity price comes first, chosen
        assertTrue(prices.first().select)
        val countdown = vip.findViewById<RecyclerView>(R.id.recyclerview_price)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_countdown)!!
        assertTrue(countdown.text.toString(), abs(drift(countdown, prices.first().actEndTime)) <= 5)
    }

    @Test
    fun vipPurchaseEndsUnpaid() {
        login()
        val act = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        awaitMain { act.mDatabind.layoutBottom.visibility == View.VISIBLE }
        act.mDatabind.tvSubmit.performClick()
        awaitMain { act.popup<PayPop>() != null }
        // Clicking the first payment row must end with the toast 支付失败！.
        act.popup<PayPop>()!!.findViewById<RecyclerView>(R.id.recyclerview)!!.click(0)
        awaitMain { ShadowToast.getTextOfLatestToast() == "支付失败！" }

        // After the failure the user has no expiry and is not VIP, yet a VipPrePayRecord row for
        // this user must exist.
        assertEquals(0L, serverUser().vipExpiration)
        assertFalse(UserUtils.isVip())
        assertNotNull(await {
            LCQuery<LCObject>("VipPrePayRecord").whereEqualTo("userId", UserUtils.getUserId()).lcQuerySingle(VipPrePayRecordBean::class.java)
        }.data)
    }

    @Test
    fun userNameIsChangedOnTheServer() {
        login()
        val act = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // modifyName is called on the view model directly; both the screen's label and the
        // server's row are checked.
        act.mViewModel.modifyName("新昵称")
        awaitMain { act.mDatabind.tvName.text.toString() == "新昵称" }
        assertEquals("新昵称", serverUser().name)
    }

    @Test
    fun vipSkinIsRefusedToNonVip() {
        // A VIP skin row is saved on the server before the screen opens, so the list can include
        // it.
        await {
            LCObject("Skin").apply {
                put("name", "VIP皮肤"); put("skinName", "skin_vip"); put("isVip", true); put("color", "#FFD700")
                put("hide", false); put("sort", 9); put("version", 1)
            }.save()
        }
        login()
        val act = Robolectric.buildActivity(SkinActivity::class.java).setup().get()
        awaitMain { act.adapter.data.any { (it as SkinBean).isVip } }
        val before = MySkinUtils.getCurSkinBean()?.skinName
        act.recyclerview.click(act.adapter.data.indexOfFirst { (it as SkinBean).isVip })

        awaitMain { act.popup<CommonPop>() != null }
        val content = act.popup<CommonPop>()!!.findViewById<TextView>(R.id.tv_content)!!.text.toString()
        // A refusal shows my_skin_vip_content and leaves the current skin exactly where it was.
        assertEquals(act.getString(R.string.my_skin_vip_content), content)
        assertNotEquals("skin_vip", MySkinUtils.getCurSkinBean()?.skinName)
        assertEquals(before, MySkinUtils.getCurSkinBean()?.skinName)
    }

    @Test
    fun screenOffChoiceIsStoredAndActedOn() {
        val act = Robolectric.buildActivity(ScreenOutActivity::class.java).setup().get()
        awaitMain { act.adapter.data.size >= 2 }
        // Row 1 is cached under IMyscreen_out with type 2, which isOpenScreenOut then reports as
        // on.
        act.recyclerview.click(1)
        assertEquals(2, CacheSDK.get("IMyscreen_out", AppInfoBean::class.java)!!.type)

        val service = MyServiceImpl()
        assertTrue(service.isOpenScreenOut)
        // The receiver is registered by hand; the ACTION_SCREEN_OFF broadcast then finishes the
        // open screen.
        service.registerScreenOutReceiver()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        awaitMain { act.isFinishing }
        assertTrue(act.isFinishing)
        // Unregistered so the receiver does not stay on the application after this test.
        service.unregisterScreenOutReceiver()
    }

    /** A user signed in by phone has no name: 立即开通 still opens PayPop, and WeChat Pay's answers are acted on. */
    @Test
    fun aUserWithoutANameBuysVipThroughWeChatPay() {
        login { name = null }
        val act = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        awaitMain { act.mDatabind.layoutBottom.visibility == View.VISIBLE }
        act.mDatabind.tvSubmit.performClick()
        awaitMain { act.popup<PayPop>() != null }
        assertNotNull(act.popup<PayPop>())

        // fromWeChat delivers a PayResp through WXPayEntryActivity; a user-cancel code must give
        // 支付取消！ and no VIP.
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        awaitMain { ShadowToast.getTextOfLatestToast() == "支付取消！" }
        assertEquals("支付取消！", ShadowToast.getTextOfLatestToast())
        assertFalse(UserUtils.isVip())

        // ERR_OK then follows on the same open pay, and the user must become VIP with an expiry on
        // the server.
        fromWeChat(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        awaitMain { UserUtils.isVip() }
        assertTrue(serverUser().vipExpiration != 0L)
        // The pay record's userName is the empty string for a user with no name.
        assertEquals("", await {
            LCQuery<LCObject>("VipPayRecord").whereEqualTo("userId", UserUtils.getUserId()).lcQuerySingle(VipPayRecordBean::class.java)
        }.data!!.userName)
    }
}
