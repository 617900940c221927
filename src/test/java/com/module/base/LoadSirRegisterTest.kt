/*
 * Checks the default methods of LoadSirReloadPopupImpl with a bare Page. initLoad wraps the view
 * whose id getErrorViewRes returns in a LoadService. showEmpty, showError, a click on the error
 * page and showSuccess each switch that service to the matching callback. All three callbacks
 * share one layout, since only the current callback class is checked. showError also keeps the
 * exception in ErrorViewUtils.error.
 */
package com.module.base

import android.view.View
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.module.base.base.loadsir.ErrorViewUtils
import com.module.base.network.ERROR
import com.module.base.network.exception.ServerException
import com.module.base.pop.base.LoadSirReloadPopupImpl
import com.module.frame.base.BaseFrameApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadSirRegisterTest {

    class Loading : Callback() {
        override fun onCreateView() = R.layout.item_my_empty
    }

    class Error : Callback() {
        override fun onCreateView() = R.layout.item_my_empty
    }

    class Empty : Callback() {
        override fun onCreateView() = R.layout.item_my_empty
    }

    /** A page that wraps its view with id 1, as the popup bases do. */
    class Page(private val root: FrameLayout) : LoadSirReloadPopupImpl {
        /**
         * Counts reloads so the test can tell that the error page's click reached reload.
         */
        var reloads = 0
        override var loadService: LoadService<Any>? = null
        /**
         * Id 1 matches the plain View the test adds to root, which becomes the wrapped view.
         */
        override fun getErrorViewRes() = 1
        override fun isFinishing() = false
        /**
         * Views are looked up in root, the page's only view tree.
         */
        override fun <T : View> findViewById(id: Int): T? = root.findViewById(id)
        /**
         * Counts the call, then runs the default reload, which switches the page to loading.
         */
        override fun reload() {
            reloads++
            super.reload()
        }

        override fun getLoadingCallback() = Loading::class.java
        override fun getErrorCallback() = Error::class.java
        override fun getEmptyCallback() = Empty::class.java
    }

    @Test
    fun convertsExceptionsToPagesAndReloads() {
        // The three callbacks are registered with LoadSir before initLoad, so the service built
        // there can show each of them.
        LoadSir.beginBuilder().addCallback(Loading()).addCallback(Error()).addCallback(Empty()).commit()
        val context = BaseFrameApplication.getContext()
        val root = FrameLayout(context)
        root.addView(View(context).apply { id = 1 })
        val page = Page(root)
        page.initLoad()
        // initLoad sets loadService, and !! fails the test if it did not.
        val service = page.loadService!!

        page.showEmpty()
        assertEquals(Empty::class.java, service.currentCallback)

        val error = ServerException("服务器错误", ERROR.UNKNOW)
        page.showError(error)
        assertEquals(Error::class.java, service.currentCallback)
        // assertSame requires the very exception object to be kept.
        assertSame(error, ErrorViewUtils.error)

        // a click on the error page retries: reload shows the loading page
        (root.getChildAt(0) as FrameLayout).getChildAt(1).performClick()
        assertEquals(1, page.reloads)
        assertEquals(Loading::class.java, service.currentCallback)

        page.showSuccess()
        // showSuccess returns the service to LoadSir's built-in SuccessCallback.
        assertEquals(SuccessCallback::class.java, service.currentCallback)
    }
}
