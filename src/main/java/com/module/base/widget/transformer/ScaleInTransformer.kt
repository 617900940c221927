/*
 * Shrinks ViewPager2 pages linearly with their distance from the centre, down to MIN_SCALE.
 */
package com.module.base.widget.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 离开中间的页按距离缩小，两侧的页最小为 [MIN_SCALE]
 */
class ScaleInTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 gives 1. Position 0.5 gives 1 − 0.5 × 0.15 = 0.925. From ±1 outward the scale
        // stays at 0.85.
        val scale = (1 - abs(position) * (1 - MIN_SCALE)).coerceAtLeast(MIN_SCALE)
        page.scaleX = scale
        page.scaleY = scale
    }

    companion object {
        const val MIN_SCALE = 0.85f
    }
}
