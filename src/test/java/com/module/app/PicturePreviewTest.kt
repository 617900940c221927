package com.module.app

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.app.web.WebViewActivity
import com.yanxuwen.dragview.DragViewDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PicturePreviewTest {

    @Test
    fun showsTheListFromTheTappedItem() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("title", "隐私政策")).setup().get()
        val list = listOf("海边", "山顶").map { title ->
            val file = File(activity.cacheDir, "$title.png")
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            PicturePreview(file.path, "image/png", title = title)
        }.toMutableList()

        PicturePreviewView.show(list, null, 1)
        var dialog: DragViewDialog<*>? = null
        settle {
            dialog = activity.supportFragmentManager.findFragmentByTag("DragViewDialog") as DragViewDialog<*>?
            dialog?.view?.findViewById<TextView>(R.id.tv_name)?.text == "山顶"
        }
        assertEquals("山顶", dialog!!.requireView().findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals(1, dialog!!.currentPosition)
    }
}
