/*
 * Wraps a ClipPagerTitleView inside a layout inflated from the given resource, so a pager title
 * can have its own surrounding layout. Selection and scroll callbacks are passed unchanged to the
 * inner clip view. The content bounds that the indicator measures come from this frame's edges and
 * the inflated layout's edges, inset by that layout's padding.
 */
package com.module.app.widget.magic.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.module.app.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * 描述：自定义ClipPagerTitleView
 */
class MyClipPagerTitleView(context: Context, @LayoutRes layoutId: Int) : FrameLayout(context),
    IMeasurablePagerTitleView {

    var clipView: ClipPagerTitleView
    var parent: View
    override fun onSelected(index: Int, totalCount: Int) {
        clipView.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        clipView.onDeselected(index, totalCount)
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
        clipView.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
        clipView.onEnter(index, totalCount, enterPercent, leftToRight)
    }

    override fun getContentLeft(): Int {
        // Horizontal edges use this frame's own left and right, inset by the inflated layout's
        // padding.
        return left + parent.paddingLeft
    }

    override fun getContentTop(): Int {
        // Vertical edges use the inflated layout's top and bottom, which are relative to this
        // frame, inset by its padding.
        return parent.top + parent.paddingTop
    }

    override fun getContentRight(): Int {
        return right - parent.paddingRight
    }

    override fun getContentBottom(): Int {
        return parent.bottom - parent.paddingBottom
    }

    init {
        parent = LayoutInflater.from(context).inflate(layoutId, this, false)
        // Inflating against this frame without attaching it gives FrameLayout.LayoutParams, which
        // the next line casts in order to centre the layout.
        addView(parent)
        (parent.layoutParams as LayoutParams).gravity = Gravity.CENTER
        clipView = ClipPagerTitleView(context)
        clipView.setPadding(0, 0, 0, 0)
        // The inflated layout must contain a ViewGroup with id layout_group. If it is missing, the
        // cast fails and construction throws.
        findViewById<View>(R.id.layout_group).also { (it as ViewGroup).addView(clipView) }
    }
}
