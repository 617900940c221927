/*
 * Drives the message screens under Robolectric against StubServer. setUp brings the app to an
 * agreed user's start. One test posts a topic with an image through the add screen, then checks
 * the topic in the user's own list and in its read-only view. The other test saves four Msg rows
 * and checks which of them the hot list shows. Every title carries this instance's nanoTime
 * prefix, so rows left on the server by other runs are filtered out of each assertion.
 */
package com.module.msg

import android.provider.Settings
import android.view.View
import android.widget.TextView
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.base.BaseListFragment
import com.module.app.bean.config.ConfigBean
import com.module.app.utils.InitializationUtils
import com.module.base.cache.CacheSDK
import com.module.msg.bean.MsgBean
import com.module.msg.view.AddMsgActivity
import com.module.msg.view.HotMsgActivity
import com.module.msg.view.HotMsgFragment
import com.module.msg.view.MyMsgActivity
import com.module.msg.view.MyMsgFragment
import com.module.third.await
import com.module.third.awaitMain
import com.module.third.learcloud.lcQuerySingle
import java.io.File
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
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MsgTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own prefix, e.g. "t123" and
     * "t123-none".
     */
    private val tag = "t" + System.nanoTime()

    /** An agreed user's start: the SDKs, the server's config (welcome screen) and Qiniu from it (main screen). */
    @Before
    fun setUp() {
        StubServer.start()
        // A fixed ANDROID_ID, written before init and onResume run, so the device id is the same
        // in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-a")
        // The agreement flag is cached before init, so start-up runs as it does for a user who has
        // agreed.
        CacheSDK.put("agreement", true)
        InitializationUtils.init()
        InitializationUtils.onResume()
        // The config query runs only after init and onResume; data!! fails setUp when the server
        // has no ConfigBean row.
        val config = await { LCQuery<LCObject>("ConfigBean").lcQuerySingle(ConfigBean::class.java) }.data!!
        CacheSDK.put("config", config)
        // Qiniu is set up from the fetched serverConfig, whose qiniu_host the posted image URL is
        // later checked against.
        InitializationUtils.initQiniu(config.serverConfig)
    }

    /**
     * Reads rows straight from the adapter; any row that is not a MsgBean throws
     * ClassCastException here.
     */
    private fun rows(list: BaseListFragment<*, *, *>) = list.adapter.data.map { it as MsgBean }

    @Test
    fun aTopicPostedWithAnAttachmentAppearsInMyTopics() {
        val my = Robolectric.buildActivity(MyMsgActivity::class.java).setup().get()
        val list = my.supportFragmentManager.findFragmentById(R.id.layout_fragment) as MyMsgFragment
        list.mDatabind.ivAdd.performClick()
        // The intent the add button started is taken from the shadow and built into the screen, so
        // its extras reach AddMsgActivity.
        val add = Robolectric.buildActivity(AddMsgActivity::class.java, shadowOf(my).nextStartedActivity).setup().get()
        add.mDatabind.etTitle.setText(tag)
        add.mDatabind.etContent.setText("内容")
        // what the picker hands back
        val picked = File(add.cacheDir, "$tag.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        add.setImage(picked.path, false)
        add.onClickSubmit()

        // Waits on the main looper until the refreshed list holds the tag's row; single below then
        // fails if the row appears twice.
        awaitMain { rows(list).any { it.title == tag } }
        val posted = rows(list).single { it.title == tag }
        assertTrue(add.isFinishing)
        assertEquals(1, posted.imageList.size)
        assertTrue(posted.imageList[0].url.startsWith("http://" + config().serverConfig.qiniu_host))

        // the posted topic opens read-only
        val rv = list.recyclerview
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == tag }.performClick()
        // Tapping the row starts AddMsgActivity again, this time to show the posted topic, so the
        // title must be disabled and the submit button gone.
        val shown = Robolectric.buildActivity(AddMsgActivity::class.java, shadowOf(my).nextStartedActivity).setup().get()
        assertEquals(tag, shown.mDatabind.etTitle.text.toString())
        assertFalse(shown.mDatabind.etTitle.isEnabled)
        assertEquals(View.GONE, shown.mDatabind.tvSubmit.visibility)
    }

    private fun config() = ConfigBean.getInstance()

    @Test
    fun theNoticeListShowsOnlyHotRowsForTheChannel() {
        // Saves one Msg row directly through the LeanCloud SDK; the channel key is left out when
        // channel is null.
        fun row(title: String, channel: String?, hot: Boolean) = await {
            LCObject("Msg").apply {
                put("title", title); put("content", "c"); put("isHot2", hot)
                channel?.let { put("channel", it) }
            }.saveInBackground().blockingFirst()
        }
        row("$tag-official", "official", true)
        row("$tag-none", null, true)
        row("$tag-other", "other", true)
        row("$tag-cold", "official", false)
        val hot = Robolectric.buildActivity(HotMsgActivity::class.java).setup().get()
        val list = hot.supportFragmentManager.findFragmentById(R.id.layout_fragment) as HotMsgFragment
        // Waits for the row with no channel, which is expected to come after the official row.
        awaitMain { rows(list).any { it.title == "$tag-none" } }
        // Only hot rows whose channel is official or absent may appear, in that order. The prefix
        // filter drops rows from other runs.
        assertEquals(listOf("$tag-official", "$tag-none"), rows(list).map { it.title }.filter { it.startsWith(tag) })
    }
}
