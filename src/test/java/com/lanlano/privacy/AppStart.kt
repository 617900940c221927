package com.lanlano.privacy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.module.launcher.view.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The README's start command: the program on its host, Robolectric. It starts the replacement
 * server, creates the manifest's Application and the launcher WelcomeActivity, agrees as a user
 * would, follows each screen the app starts until the main tabs show, then prints what the screen
 * shows and writes a PNG of the window to target/start.png. It runs, as every test does, in the
 * graphics mode that src/test/resources/robolectric.properties sets: Robolectric's native graphics.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        StubServer.start()
        var activity: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle(500)
        activity.window.decorView.findViewById<View>(R.id.btn_agree)?.let {
            println("== ${activity.javaClass.name}"); printScreen(activity.window.decorView)
            println("-> tap 「${(it as? TextView)?.text ?: "agree"}」")
            it.performClick()
        }
        // the app starts each next screen itself; the host brings it up, as a device would
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            settle(100)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: continue
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            settle(1000)
            if (cls.simpleName == "MainActivity") break
        }
        println("== ${activity.javaClass.name}")
        printScreen(activity.window.decorView)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window: ${png.absolutePath}")
    }

    private fun settle(ms: Long) {
        repeat((ms / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The visible texts and controls, in drawing order. */
    private fun printScreen(view: View, depth: Int = 0) {
        if (!view.isShown) return
        val kind = when (view) {
            is EditText -> "input"
            is CompoundButton -> "switch"
            is Button -> "button"
            is TextView -> "text"
            else -> if (view.isClickable && view !is ViewGroup) "control" else null
        }
        val text = (view as? TextView)?.let { it.text?.toString().takeUnless { t -> t.isNullOrBlank() } ?: it.hint?.toString() }
        if (kind != null && (text != null || kind != "text")) println("  ".repeat(depth.coerceAtMost(8)) + "[$kind] ${text ?: resName(view)}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printScreen(view.getChildAt(i), depth + 1)
    }

    private fun resName(view: View) =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
}
