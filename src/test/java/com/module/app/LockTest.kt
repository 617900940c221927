/*
 * Drives the app lock popups on a WebViewActivity host. The tests cover setting a first PIN and
 * unlocking with it, refusing a wrong PIN, the calculator disguise, and a decoy password that
 * hides chosen types. showLock opens the lock through LockUtils and counts the popup's dismissal
 * as an unlock. savePin writes an encoded PIN straight into the config, so a test can start from a
 * known PIN. enter types digits on the newest LockPop. Each step then waits through settle,
 * because the popups animate and their saves finish later.
 */
package com.module.app

import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.content.Intent
import com.module.frame.app.AppStatusManager
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.bean.config.ConfigLocalBean
import com.module.app.lock.CalculatorPop
import com.module.app.lock.LockPop
import com.module.app.lock.LockUtils
import com.module.app.pop.CommonPop
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.PretendAppUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.app.web.WebViewActivity
import com.module.third.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LockTest {
    /**
     * This runs before the activity property below is set up, because Kotlin runs init blocks and
     * property initializers in declaration order.
     */
    init { AppStatusManager.getInstance().appStatus = 1 } // as WelcomeActivity leaves it
    /**
     * Any built, resumed activity can host the lock; the popups attach to its decor view, where
     * popups() looks for them.
     */
    private val activity: Activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("title", "隐私政策")).setup().get()
    /**
     * Only the popup's onDismiss sets this, so true means the lock closed itself.
     */
    private var unlocked = false

    private fun showLock() {
        // Reset here so a second showLock in the same test waits for its own dismissal, not the
        // earlier one.
        unlocked = false
        LockUtils.show(activity, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                unlocked = true
            }
        })
        settle { popups<BasePopupView>().isNotEmpty() }
        // the popup's bindings (its click handlers) run on the next frames
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Only direct children of the decor view count, since the popups attach there.
     * filterIsInstance keeps them in child order.
     */
    private inline fun <reified T : View> popups(): List<T> =
        (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
            .filterIsInstance<T>()

    /**
     * Stores the PIN in the same encoded form the lock compares against. A null pretend clears any
     * decoy, and hidden becomes the decoy's list of hidden types.
     */
    private fun savePin(pin: String, pretend: String? = null, hidden: MutableList<Int>? = null) = await {
        ConfigLocalBean.saveDB(ConfigLocalBean.getInstance().apply {
            lockPassword = EncodeNameUtils.encode(pin)
            pretendPassword = pretend?.let { EncodeNameUtils.encode(it) }
            listPretendType = hidden
        })
    }

    private fun enter(pin: String) {
        val lock = popups<LockPop>().last()
        // it - '0' turns a digit character into its number, for example '5' - '0' = 5.
        pin.forEach { lock.onClickNum(it - '0') }
    }

    @Test
    fun setsAPinThenUnlocksWithIt() {
        showLock()
        // No PIN has been saved in this test, so these four digits are proposed as a new PIN and a
        // confirm popup follows.
        enter("2580")
        // "use this PIN?" -> confirm
        popups<CommonPop>().last().findViewById<View>(R.id.tv_submit)!!.performClick()
        settle { unlocked }
        // The saved PIN is stored encoded, not as it was typed.
        assertEquals(EncodeNameUtils.encode("2580"), ConfigLocalBean.getInstance().lockPassword)

        // In the second round the same digits match the stored PIN, and the lock closes without a
        // confirm.
        showLock()
        enter("2580")
        settle { unlocked }
        assertTrue(unlocked)
    }

    @Test
    fun refusesAWrongPin() {
        savePin("2580")
        showLock()
        enter("1111")
        // A wrong PIN raises a toast instead of dismissing the lock, so the test waits for the
        // toast.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(unlocked)
        // The lock stays open: exactly one LockPop is still attached.
        assertEquals(1, popups<LockPop>().size)
    }

    /** The lock of a user who disguised the app as the calculator, with the PIN 2580. */
    private fun showCalculator(): CalculatorPop {
        savePin("2580")
        // Choosing the calculator entry from the disguise list makes the next showLock bring up a
        // CalculatorPop instead of a LockPop.
        PretendAppUtils.setPretendAppBean(PretendAppUtils.getList().first { it.packageName == PretendAppUtils.imitateCalculator })
        showLock()
        // single() fails if no calculator popup, or more than one, is attached.
        return popups<CalculatorPop>().single()
    }

    @Test
    fun calculatorUnlocksOnPinAndLongPressedPercent() {
        val calculator = showCalculator()
        fun key(text: String) = calculator.findViewsWithText(text).first()
        listOf("2", "5", "8", "0").forEach { key(it).performClick() }
        // The display groups thousands, so the digits 2580 show as 2,580.
        assertEquals("2,580", calculator.findViewById<TextView>(R.id.tv_text)!!.text.toString())
        // Long-pressing % submits the typed number, which matches the saved PIN 2580.
        key("%").performLongClick()
        settle { unlocked }
        assertTrue(unlocked)
    }

    @Test
    fun calculatorTakesOneDecimalPoint() {
        val calculator = showCalculator()
        // The second "." is ignored, so the keys 1 . . 5 show 1.5, not 1..5.
        listOf("1", ".", ".", "5").forEach { calculator.findViewsWithText(it).first().performClick() }
        assertEquals("1.5", calculator.findViewById<TextView>(R.id.tv_text)!!.text.toString())
    }

    @Test
    fun decoyPasswordHidesItsTypesUntilTheRealPin() {
        // Real PIN 2580 and decoy 1111; type 2 is hidden while the decoy is in use.
        savePin("2580", pretend = "1111", hidden = mutableListOf(2))
        showLock()
        enter("1111")
        settle { unlocked }
        // Unlocking with the decoy hides only the listed type, so type 2 is hidden and type 3 is
        // not.
        assertTrue(PretendPasswordUtils.isHide(2))
        assertFalse(PretendPasswordUtils.isHide(3))

        showLock()
        enter("2580")
        settle { unlocked }
        // Unlocking with the real PIN afterwards shows type 2 again.
        assertFalse(PretendPasswordUtils.isHide(2))
    }

    private fun View.findViewsWithText(text: String): List<View> {
        val out = ArrayList<View>()
        findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
        // The platform search also returns views whose text merely contains the label, for example
        // "2" inside "2,580", so only exact matches are kept.
        return out.filter { it is TextView && it.text.toString() == text }
    }
}
