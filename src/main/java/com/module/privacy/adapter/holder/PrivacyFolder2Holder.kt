/*
 * Binds a folder bean into a grid cell whose spacing, corner radius and text sizes follow the
 * column count of the RecyclerView that shows it. convert fills the binding from the bean, the
 * owning adapter's key and a tag looked up by realPath. setRow and setItemWidth then adjust the
 * layout, and executePendingBindings applies everything in the same call. isChildFolder is fixed
 * per holder and passed straight to the layout.
 */
package com.module.privacy.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.DisplayUtils
import com.module.privacy.adapter.FolderAdapter
import com.module.privacy.bean.FolderBaseBean
import com.module.privacy.databinding.PcyItemFolder2Binding
import com.module.privacy.utils.TemporaryTagUtils

class PrivacyFolder2Holder(
    parent: ViewGroup,
    private val isChildFolder: Boolean = false,
) :
    BaseViewHolder<FolderBaseBean, PcyItemFolder2Binding>(parent) {

    /**
     * A width of zero or less means no fixed width, so the cell fills its parent; any positive
     * itemWidth is used as given. The params are assigned back so the view picks up the change.
     */
    private fun setItemWidth() {
        val params = itemView.layoutParams
        if (data.itemWidth <= 0) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params.width = data.itemWidth
        }
        itemView.layoutParams = params
    }

    private fun setRow() {
        // Any layout manager other than a grid, or no attached RecyclerView, counts as one column
        // and falls into the else branch.
        val spanCount = when (val layoutManager = adapter?.recyclerView?.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
        var textSize = 14f
        var numSize = 12f
        var radius = 18f
        var paddingHorizontal = 2f
        var paddingTextTop = 3f
        var paddingTextToTop2 = 3f
        // Denser grids get smaller text and corners. With 5 columns the name is 11 and the count 9
        // with radius 5, while 2 columns keep 14 and 12 with radius 18 and only widen the side
        // padding to 7.
        when (spanCount) {
            5 -> {
                numSize = 9f
                textSize = 11f
                paddingTextToTop2 = 0.5f
                radius = 5f
            }
            4 -> {
                numSize = 10f
                textSize = 12f
                paddingTextToTop2 = 2f
                radius = 10f
                paddingTextTop = 5f
            }
            3 -> {
                radius = 15f
                paddingTextTop = 10f
                paddingHorizontal = 5f
            }
            2 -> {
                paddingHorizontal = 7f
                paddingTextTop = 10f
            }
            else -> {
                paddingTextTop = 10f
                paddingHorizontal = 5f
            }
        }
        itemView.setPadding(
            DisplayUtils.dip2px(paddingHorizontal),
            itemView.paddingTop,
            DisplayUtils.dip2px(paddingHorizontal),
            itemView.paddingBottom
        )
        mDatabind.radius = DisplayUtils.dip2px(radius)
        mDatabind.textTop = DisplayUtils.dip2px(paddingTextTop)
        mDatabind.textTop2 = DisplayUtils.dip2px(paddingTextToTop2)
        mDatabind.tvName.textSize = textSize
        mDatabind.tvNum.textSize = numSize
    }

    override fun convert(bean: FolderBaseBean, position: Int) {
        mDatabind.bean = bean
        mDatabind.isChildFolder = isChildFolder
        // Any adapter that is not a FolderAdapter binds an empty key.
        mDatabind.key = (adapter as? FolderAdapter)?.key ?: ""
        mDatabind.tag = TemporaryTagUtils.get(bean.realPath)
        setRow()
        setItemWidth()
        mDatabind.executePendingBindings()
    }
}
