/*
 * Adds a divider to RecyclerViews driven by a LinearLayoutManager: getItemOffsets reserves a gap
 * of dividerWidth after every item except the last adapter item, and onDraw paints a bar of
 * dividerColor into that gap. Vertical lists get the gap below each item, and horizontal lists get
 * it to the item's right. Across the list, the bar is inset at both ends by the parent's padding
 * plus dividerMargin. Other layout managers get neither a gap nor a bar.
 */
package com.module.base.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView装饰
 * 用法：
 *      val itemDecoration = ItemDecoration(this, Color.RED, 5, 20)
 *      binding.recycler.addItemDecoration(itemDecoration)
 */
class ItemDecoration(private val context: Context, private val dividerColor: Int, private val dividerWidth: Int, private val dividerMargin: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * Shared by every onDraw pass; its colour and fill style are set once in init.
     */
    private val dividerPaint: Paint = Paint()

    init {
        dividerPaint.color = dividerColor
        dividerPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            // With no adapter the count is 0, so every position is at or past count - 1 and no gap
            // is reserved.
            val itemCount: Int? = parent.adapter?.itemCount ?: 0
            val orientation: Int = layoutManager.orientation
            val itemPosition: Int? = parent.getChildAdapterPosition(view)
            when (orientation) {
                LinearLayoutManager.HORIZONTAL -> {
                    if (itemPosition != null) {
                        // Worked case: with 5 items, count - 1 is 4, so positions 0 to 3 get right
                        // = dividerWidth and position 4 gets none.
                        if (itemPosition >= itemCount!! - 1) {
                            return
                        } else {
                            outRect.right = dividerWidth
                        }
                    }
                }
                LinearLayoutManager.VERTICAL -> {
                    if (itemPosition != null) {
                        if (itemPosition >= itemCount!! - 1) {
                            return
                        } else {
                            // Only bottom is set; with dividerWidth 5 each gap is 5 px, the same
                            // height onDraw fills below the child.
                            outRect.bottom = dividerWidth
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            val orientation = layoutManager.orientation
            when (orientation) {
                LinearLayoutManager.HORIZONTAL -> {
                    // The bar spans the cross axis inside padding and margin; for height 300,
                    // padding 0 and margin 20 it runs from 20 to 280.
                    val top = parent.paddingTop + dividerMargin.toFloat()
                    val bottom = parent.height - parent.paddingBottom.toFloat() - dividerMargin
                    val childCount = parent.childCount
                    var i = 0
                    // Every attached child gets a bar except the last adapter item, which has no
                    // gap.
                    val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
                    while (i < childCount) {
                        val child = parent.getChildAt(i)
                        // The bar starts at the child's right edge, inside the gap getItemOffsets
                        // reserved.
                        val distance = child.right.toFloat()
                        if (parent.getChildAdapterPosition(child) < lastPosition) {
                            canvas.drawRect(distance, top, distance + dividerWidth, bottom, dividerPaint)
                        }
                        i++
                    }
                }
                LinearLayoutManager.VERTICAL -> {
                    val left = parent.paddingLeft + dividerMargin.toFloat()
                    val right = parent.width - parent.paddingRight.toFloat() - dividerMargin
                    val childCount = parent.childCount
                    var i = 0
                    val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
                    while (i < childCount) {
                        val child = parent.getChildAt(i)
                        // Bars are drawn only for attached children, so only laid-out items are
                        // painted; skipping the last adapter item matches getItemOffsets.
                        val distance = child.bottom.toFloat()
                        if (parent.getChildAdapterPosition(child) < lastPosition) {
                            canvas.drawRect(left, distance, right, distance + dividerWidth, dividerPaint)
                        }
                        i++
                    }
                }
            }
        }
    }
}
