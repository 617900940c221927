/*
 * Shows a bottom sheet of sort options and reports the chosen sort code to sucResult. The current
 * code lives in selectSort. onListLoadPage builds the options from it and marks the matching one.
 * A row click updates the code, calls sucResult and reloads, so the marks and variants are
 * redrawn. The popup stays open after a choice. Callers use show, or create to get the popup
 * without showing it; a non-empty content text appears above the list.
 */
package com.module.cloud.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.module.app.base.BaseViewModel
import com.module.app.base.BottomListPopupView
import com.module.app.bean.ListViewBean
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.privacy.R
import com.module.privacy.adapter.holder.PrivacySortHolder
import com.module.privacy.bean.Sort
import com.module.privacy.databinding.PcyPopupSortBinding

/**
 * 排序选择
 */
class OtherSortPopup(
    context: Context,
    var selectSort: Int?,
    var isPicture: Boolean,
    var content: String? = null,
    var sucResult: (Int) -> Unit
) : BottomListPopupView<BaseViewModel, PcyPopupSortBinding, BaseAdapter>(context) {


    override fun bingViewModel() {
    }

    override fun initData() {
        reload()
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener { _, item ->
            if (item is Sort) {
                // 再次点击已选中的排序时切换到对应的反向排序
                selectSort = if (selectSort == item.type) {
                    // The pairs 0/1 and 10/11 flip to each other, and any other code is kept
                    // unchanged. Example: with selectSort 10, tapping the item of type 10 gives
                    // 11.
                    when (item.type) {
                        0 -> {
                            1
                        }
                        1 -> {
                            0
                        }
                        10 -> {
                            11
                        }
                        11 -> {
                            10
                        }
                        else -> {
                            item.type
                        }
                    }
                } else {
                    item.type
                }
                sucResult.invoke(selectSort!!)
                // reload runs onListLoadPage again, which rebuilds the rows from the new
                // selectSort.
                reload()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (content?.isNotEmpty() == true) {
            mDatabind.tvContent.visibility = View.VISIBLE
            mDatabind.tvContent.text = content
        }
        recyclerview?.addItemDecoration(
            RecycleViewUtil.divider(
                context,
                R.color.color_line,
                DisplayUtils.dip2px(1f)
            )
        )
    }

    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        val data = ArrayList<Sort>()
        // A selectSort of 1 swaps the create-time entry for CREATE_TIME2, and 11 swaps the browse
        // entry for BROWSE2. Both name entries are always listed.
        if (selectSort == 1) {
            data.add(Sort.CREATE_TIME2)
        } else {
            data.add(Sort.CREATE_TIME)
        }
        if (selectSort == 11) {
            data.add(Sort.BROWSE2)
        } else {
            data.add(Sort.BROWSE)
        }
        data.add(Sort.NAME)
        data.add(Sort.NAME2)
        // Only entries whose type equals selectSort are marked; a null selectSort is compared as
        // -1.
        data.forEach {
            it.select = it.type == (selectSort ?: -1)
        }
        // Hands the four entries to the list in one call, with no use of the paging arguments.
        setListData(ListViewBean(isRefresh, data, true))
    }


    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return PrivacySortHolder(parent)
            }
        }
    }

    companion object {
        fun show(
            context: Context,
            callback: XPopupCallback?,
            sort: Int?,
            isPicture: Boolean = false,
            content: String? = null,
            sucResult: (Int) -> Unit,
        ) {
            create(context, callback, sort, isPicture, content, sucResult).show()
        }

        fun create(
            context: Context,
            callback: XPopupCallback?,
            sort: Int?,
            isPicture: Boolean = false,
            content: String? = null,
            sucResult: (Int) -> Unit,
        ): OtherSortPopup {
            // The popup built by asCustom is cast back to OtherSortPopup so callers get the
            // concrete type. The callback is passed to setPopupCallback even when it is null.
            return XPopup.Builder(context).hasShadowBg(true).isDestroyOnDismiss(true)
                .setPopupCallback(callback)
                .asCustom(
                    OtherSortPopup(
                        context, sort,
                        isPicture, content, sucResult
                    )
                ) as OtherSortPopup
        }
    }
}
