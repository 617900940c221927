/*
 * Opens PicturePreviewView on a WebViewActivity host. It checks that each page of the
 * DragViewDialog shows the right view for a small png, a gif, a tall png and a video, and that the
 * preview opens at the tapped index. Each kind is paired with a check that runs on its page's
 * view. The dialog is found by its tag and moved by setting the ViewPager2's currentItem. Its
 * pages are fragments tagged f0, f1 and so on, as ViewPager2's FragmentStateAdapter tags them by
 * item id. settle pumps the looper while the pictures decode.
 */
package com.module.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.app.web.WebViewActivity
import com.yanxuwen.dragview.DragViewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PicturePreviewTest {

    /**
     * Encodes a blank ARGB bitmap of the given size as a real PNG, so the decoders read its true
     * width and height.
     */
    private fun png(dir: File, name: String, width: Int, height: Int) = File(dir, "$name.png").apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Pages through a photo, a gif, a long image and a video in one preview, as the start's graphics decode them. */
    @Test
    fun eachKindOpensInThePreview() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("title", "隐私政策")).setup().get()
        val dir = activity.cacheDir
        val gif = File(dir, "动图.gif").apply { writeBytes(byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)) }
        // One zero byte is enough, because the video check only asks whether the video view is
        // shown.
        val video = File(dir, "视频.mp4").apply { writeBytes(byteArrayOf(0)) }
        fun View.long() = findViewById<SubsamplingScaleImageView>(R.id.long_view)!!
        fun View.shows(id: Int) = findViewById<View>(id)!!.isShown
        // The 40×30 png is ready in the subsampling view once its source height of 30 is read. The
        // gif's photo_view holds a TransitionDrawable whose second layer is a GifDrawable. The
        // 40×400 png also shows long_placeholder. The video page shows its video view.
        val kinds = listOf<Pair<PicturePreview, (View) -> Boolean>>(
            PicturePreview(png(dir, "照片", 40, 30).path, "image/png") to { it.long().isReady && it.long().sHeight == 30 },
            PicturePreview(gif.path, "image/gif") to { (it.findViewById<ImageView>(R.id.photo_view)!!.drawable as? TransitionDrawable)?.getDrawable(1) is GifDrawable },
            PicturePreview(png(dir, "长图", 40, 400).path, "image/png") to { it.shows(R.id.long_placeholder) && it.long().isReady && it.long().sHeight == 400 },
            PicturePreview(video.path, "video/mp4") to { it.shows(R.id.video) }
        )

        // Opens all four pictures, starting at index 0.
        PicturePreviewView.show(kinds.map { it.first }.toMutableList(), null, 0)
        var dialog: DragViewDialog<*>? = null
        // The dialog's view exists only after its fragment transaction runs, so the test waits for
        // it.
        settle { dialog = activity.supportFragmentManager.findFragmentByTag("DragViewDialog") as DragViewDialog<*>?; dialog?.view != null }
        kinds.forEachIndexed { i, (_, opened) ->
            ((dialog!!.requireView() as ViewGroup).getChildAt(0) as ViewPager2).currentItem = i
            // A lambda, so each poll looks the fragment up again; the fragment is created only
            // after the page change.
            val page = { dialog!!.childFragmentManager.findFragmentByTag("f$i")?.view }
            settle { page()?.let(opened) == true }
            // Checked again after settle, because settle returns silently on timeout; the message
            // names the page that failed.
            assertTrue("page $i", page()?.let(opened) == true)
        }
    }

    @Test
    fun showsTheListFromTheTappedItem() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("title", "隐私政策")).setup().get()
        val list = listOf("海边", "山顶").map { title ->
            PicturePreview(png(activity.cacheDir, title, 40, 30).path, "image/png", title = title)
        }.toMutableList()

        // Index 1 is the second picture, "山顶".
        PicturePreviewView.show(list, null, 1)
        var dialog: DragViewDialog<*>? = null
        settle {
            dialog = activity.supportFragmentManager.findFragmentByTag("DragViewDialog") as DragViewDialog<*>?
            dialog?.view?.findViewById<TextView>(R.id.tv_name)?.text == "山顶"
        }
        assertEquals("山顶", dialog!!.requireView().findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // currentPosition confirms that the dialog itself is on index 1, not just that the title
        // shows.
        assertEquals(1, dialog!!.currentPosition)
    }
}
