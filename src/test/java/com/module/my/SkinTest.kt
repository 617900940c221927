/*
 * Checks, in a single Robolectric test, that picking the night skin downloads and applies it and
 * that picking the default skin goes back. The test does its own setup: server, app status and
 * LeanCloud. It measures the effect through one TextView's text colour, read before, during and
 * after the change.
 */
package com.module.my

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.module.app.base.BaseApplication
import com.module.app.bean.SkinBean
import com.module.app.pop.CommonPop
import com.module.app.utils.MySkinUtils
import com.module.frame.app.AppStatusManager
import com.module.my.view.SkinActivity
import com.module.third.awaitMain
import com.module.third.learcloud.initLearnCloud
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A class of its own: the skin manager is set up once a process, with the first application's skin folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SkinTest {

    /**
     * Depth-first search of the view tree for the first view of class c, the root included;
     * returns null when none is found.
     */
    private fun <T : View> View.find(c: Class<T>): T? = if (c.isInstance(this)) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c) } }

    @Test
    fun nightSkinIsDownloadedAndAppliedThenDefaultRestores() {
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it, with LeanCloud started
        val app = RuntimeEnvironment.getApplication()
        initLearnCloud("test", app.getString(R.string.lc_app_id), app.getString(R.string.lc_app_key), app.getString(R.string.lc_server_url))
        // LeanCloud is started before the screen is built, so the screen's skin list can be
        // loaded.
        val act = Robolectric.buildActivity(SkinActivity::class.java).setup().get()
        awaitMain { act.adapter.data.size >= 2 }
        val sub = act.findViewById<TextView>(R.id.tv_title2)!! // @color/color_text_sub2
        // day is read before any skin change, so it is the colour the default skin must bring
        // back.
        val day = sub.currentTextColor
        // Clicks the first row that pick matches, once bound. When nothing matches, indexOfFirst
        // gives -1 and the wait cannot succeed.
        fun click(pick: (SkinBean) -> Boolean) {
            val i = act.adapter.data.indexOfFirst { pick(it as SkinBean) }
            awaitMain { act.recyclerview.findViewHolderForAdapterPosition(i) != null }
            act.recyclerview.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }

        click { it.skinName == "skin_night" }
        awaitMain { act.window.decorView.find(CommonPop::class.java) != null }
        // The night skin asks for confirmation; tv_submit in that CommonPop starts the change.
        act.window.decorView.find(CommonPop::class.java)!!.findViewById<View>(R.id.tv_submit)!!.performClick()
        awaitMain { MySkinUtils.isNight() }
        assertEquals(0xFF777777.toInt(), sub.currentTextColor) // the downloaded package's night value

        // The default skin is the row whose skinName is empty.
        click { it.skinName.isEmpty() }
        awaitMain { !MySkinUtils.isNight() }
        assertEquals(day, sub.currentTextColor)
    }
}
