package com.module.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Pictures of views.
 */
object ShotUtils {
    /** The view as drawn now, at its size; null when it has no size yet. */
    @JvmStatic
    fun view2Bitmap(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
