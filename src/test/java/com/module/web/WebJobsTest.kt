/*
 * Drives the web module under Robolectric against a local stub server. It covers opening the
 * browser through the web service, searching or loading a URL, recording visits in the history
 * database, and adding and editing server-side bookmarks. setUp recreates the launcher's state
 * before each test. openWeb then declines the X5 prompt, so the platform WebView is used. visit
 * fires page events by hand, and the more popup and tab screens are reached by clicking
 * RecyclerView cells. Asynchronous results are polled with settle and await.
 */
package com.module.web

import com.module.frame.app.AppStatusManager
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseApplication
import com.module.app.bean.UserBean
import com.module.app.bean.config.ConfigBean
import com.module.app.ext.saveLocalUser
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.settle
import com.module.app.utils.InitializationUtils
import com.module.base.cache.CacheSDK
import com.module.third.await
import com.module.third.learcloud.lcQuery
import com.module.third.learcloud.lcQuerySingle
import com.module.third.learcloud.lcSave
import com.module.web.bean.WebBookMarkBean
import com.module.web.dao.WebAppDatabase
import com.module.web.popup.WebMorePopup
import com.module.web.view.WebActivity
import com.module.web.view.WebTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WebJobsTest {

    /** As the launcher leaves it: agreement given, SDKs started, the server's Config cached. */
    @Before
    fun setUp() {
        StubServer.start()
        AppStatusManager.getInstance().appStatus = 1 // as WelcomeActivity leaves it
        InitializationUtils.init()
        // The agreement is stored before initSDK runs, so initSDK sees it already recorded.
        CacheSDK.put("agreement", true)
        InitializationUtils.initSDK()
        // The Config row is fetched from the stub server and cached under "config" before any
        // activity is built in a test.
        CacheSDK.put("config", await { LCQuery<LCObject>("Config").lcQuerySingle(ConfigBean::class.java) }.data)
    }

    /** Home's 浏览器 entry: the web service, the X5 prompt (declined: the system WebView), the page. */
    private fun openWeb(): WebActivity {
        // startWeb gets a plain FragmentActivity. Both the popup it shows and the Intent it starts
        // are read back from this activity.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ArouterUtils.getWebService().startWeb(home)
        // settle waits until the prompt is attached. popups finds it among the decor view's direct
        // children.
        settle { popups<CommonPop>(home).isNotEmpty() }
        // Cancel declines X5, and the next line checks that doing so stored IWebx5_init_disable as
        // true.
        popups<CommonPop>(home).single().findViewById<View>(com.module.app.R.id.tv_cancel)!!.performClick()
        assertTrue(CacheSDK.get("IWebx5_init_disable", Boolean::class.java))
        // The Intent that startWeb issued is taken from the shadow and used to build WebActivity,
        // so its extras reach the activity.
        return Robolectric.buildActivity(WebActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Only the decor view's direct children are scanned, so a popup nested deeper is not found. An
     * empty list means none is showing.
     */
    private inline fun <reified T : View> popups(activity: android.app.Activity): List<T> =
        (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
            .filterIsInstance<T>()

    /**
     * The cast holds only because openWeb declined X5, which leaves a platform WebView inside the
     * wrapper.
     */
    private fun systemView(web: WebActivity) = web.mDatabind.webView.view as android.webkit.WebView

    /**
     * The system WebView reports a page: started, titled, with an icon, finished, each as its own
     * main-thread message (so the history save each one posts runs before the next arrives).
     */
    private fun visit(web: WebActivity, url: String, title: String) {
        val view = systemView(web)
        // The shadow records loadUrl, but the clients get no callbacks on their own, so they are
        // called by hand below.
        view.loadUrl(url)
        val client = shadowOf(view).webViewClient
        val chrome = shadowOf(view).webChromeClient
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        client.onPageStarted(view, url, null).also { idle() }
        chrome.onReceivedTitle(view, title).also { idle() }
        chrome.onReceivedIcon(view, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).also { idle() }
        // There is no idle after onPageFinished. Callers wait with settle for whatever it posts.
        client.onPageFinished(view, url)
    }

    private fun login() {
        // A unique name per run keeps this user apart from users saved by earlier tests.
        val user = UserBean().apply { name = "u" + System.nanoTime() }
        val saved = await { user.lcSave(null, UserBean::class.java) }.data
        // The object returned by the save, carrying its server objectId, is stored as the local
        // user, so the rest of the test runs logged in.
        await { saveLocalUser(saved) }
    }

    private fun RecyclerView.click(position: Int, long: Boolean = false) {
        // A holder exists only once the RecyclerView has laid out that position, so the click
        // waits for it.
        settle { findViewHolderForAdapterPosition(position) != null }
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        // The long-click path is the one the history and bookmark lists use to open their ListPop
        // menus.
        if (long) item.performLongClick() else item.performClick()
    }

    /** WebMorePopup's cell [type] (0 bookmarks, 1 history, 2 add, 3 remove, 4 refresh). */
    private fun more(web: WebActivity): RecyclerView {
        // A popup left open (after add/remove, which keep it) covers the page: its cells are used.
        if (popups<WebMorePopup>(web).isEmpty()) web.mDatabind.ivMore.performClick()
        // Waits for the popup to attach. single() fails if two popups are stacked.
        settle { popups<WebMorePopup>(web).isNotEmpty() }
        return popups<WebMorePopup>(web).single().findViewById<RecyclerView>(R.id.recyclerview)!!
    }

    private fun openTab(web: WebActivity, cell: Int): WebTabActivity {
        more(web).click(cell)
        // As in openWeb, the Intent that was started is built into a real WebTabActivity.
        return Robolectric.buildActivity(WebTabActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
    }

    /**
     * Reads every WebBookMark row, including rows from earlier tests, so callers filter by url or
     * title.
     */
    private fun bookmarks() = await {
        LCQuery<LCObject>("WebBookMark").lcQuery(WebBookMarkBean::class.java)
    }.data!!

    /**
     * Walks the tree depth-first, so texts come out in view order. Leaves that are not TextViews
     * add nothing.
     */
    private fun texts(root: View): List<String> =
        if (root is TextView) listOf(root.text.toString())
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun pages(tab: WebTabActivity): View = tab.findViewById<View>(R.id.viewPager)!!

    @Test
    fun searchTextOpensTheSearchUrlAndAUrlOpensAsIs() {
        val web = openWeb()
        web.mDatabind.editText.setText("a b")
        web.mDatabind.ivSearch.performClick()
        // Input that is not a URL is encoded into the search URL, so the space becomes %20.
        assertEquals("https://quark.sm.cn/s?q=a%20b", shadowOf(systemView(web)).lastLoadedUrl)

        web.mDatabind.editText.setText("http://127.0.0.1:18080/time")
        // The keyboard's search action takes the same path as the search button.
        web.mDatabind.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("http://127.0.0.1:18080/time", shadowOf(systemView(web)).lastLoadedUrl)
        // The input box is cleared once the URL is loaded.
        assertEquals("", web.mDatabind.editText.text.toString())
    }

    @Test
    fun aVisitedPageIsRecordedInHistoryAndDeletedFromIt() {
        val web = openWeb()
        visit(web, "http://127.0.0.1:18080/page", "Page")
        // The database outlives a test (earlier visits stay): this page's row is checked.
        val dao = WebAppDatabase.getInstance().WebHistoryDao()
        val page = "http://127.0.0.1:18080/page"
        // The history row is written asynchronously after the callbacks, so the test polls for it
        // instead of reading it at once.
        settle { await { dao.get(page) } != null }
        assertEquals("Page", await { dao.get(page) }!!.title)

        // Cell 1 opens the tab screen on the history page.
        val tab = openTab(web, 1)
        settle { texts(pages(tab)).contains("Page") }
        // The history fragment is found by type among the tab activity's fragments.
        val rows = tab.supportFragmentManager.fragments.first { it is com.module.web.view.WebHistoryFragment }
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        // The test relies on the page just visited being at position 0. Entry 0 of the ListPop
        // that follows deletes it.
        rows.click(0, long = true)
        settle { popups<ListPop>(tab).isNotEmpty() }
        popups<ListPop>(tab).single().findViewById<RecyclerView>(com.module.app.R.id.recyclerview)!!.click(0)
        settle { await { dao.get(page) } == null }
        assertEquals(null, await { dao.get(page) })
        // Older visits can remain, so the list may either empty out or just lose this row.
        settle { rows.adapter!!.itemCount == 0 || !texts(rows).contains("Page") }
        assertTrue(!texts(rows).contains("Page"))
    }

    @Test
    fun aBookmarkIsAddedForALoggedInUserListedAndEdited() {
        // Logs in first, because adding a bookmark is refused for a logged-out user, as the last
        // test shows.
        login()
        val web = openWeb()
        visit(web, "http://127.0.0.1:18080/mark", "Mark")
        // Cell 2 adds the current page. The popup stays open afterwards, and more() reuses it on
        // the next call.
        more(web).click(2)
        settle { bookmarks().any { it.url == "http://127.0.0.1:18080/mark" } }
        assertEquals("Mark", bookmarks().single { it.url == "http://127.0.0.1:18080/mark" }.title)

        // Cell 0 opens the tab screen on the bookmarks page.
        val tab = openTab(web, 0)
        settle { texts(pages(tab)).contains("Mark") }
        assertTrue(texts(pages(tab)).contains("Mark"))

        // 编辑 → 修改: the server row takes the new title and address
        val rows = tab.supportFragmentManager.fragments.first { it is com.module.web.view.WebBookMarkFragment }
            .requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        rows.click(0, long = true)
        settle { popups<ListPop>(tab).isNotEmpty() }
        // Entry 1 of the ListPop opens an input dialog, which is found by the fragment tag "tag".
        popups<ListPop>(tab).single().findViewById<RecyclerView>(com.module.app.R.id.recyclerview)!!.click(1)
        fun input() = tab.supportFragmentManager.findFragmentByTag("tag")?.view
        // Once the submit button is present, the dialog's view has been inflated and its fields
        // can be filled.
        settle { input()?.findViewById<View>(com.module.app.R.id.tv_submit) != null }
        input()!!.findViewById<TextView>(com.module.app.R.id.editText)!!.text = "Marked"
        input()!!.findViewById<TextView>(com.module.app.R.id.editText2)!!.text = "http://127.0.0.1:18080/marked"
        input()!!.findViewById<View>(com.module.app.R.id.tv_submit)!!.performClick()
        // Polls the server until the edited title reaches the row.
        settle { bookmarks().any { it.title == "Marked" } }
        assertEquals("http://127.0.0.1:18080/marked", bookmarks().single { it.title == "Marked" }.url)
    }

    @Test
    fun aBookmarkIsRefusedWithTheLoginPromptForALoggedOutUser() {
        await { saveLocalUser(null) } // logged out: the stored user outlives a test
        val web = openWeb()
        visit(web, "http://127.0.0.1:18080/nomark", "NoMark")
        more(web).click(2)
        // ShadowToast keeps the latest toast, so the test polls until one has been shown.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请登录后，才可添加书签", ShadowToast.getTextOfLatestToast())
        // No row for this URL reached the server.
        assertTrue(bookmarks().none { it.url == "http://127.0.0.1:18080/nomark" })

        // For a logged-out user, the bookmark page shows a login prompt with a 登录 action instead
        // of a list.
        val tab = openTab(web, 0)
        settle { texts(pages(tab)).contains("书签记录需要账号登录，是否前往登录") }
        assertTrue(texts(pages(tab)).contains("登录"))
    }
}
