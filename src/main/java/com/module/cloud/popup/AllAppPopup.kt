/*
 * Shows a bottom sheet listing AppInfoBean entries so the caller can pick one. Loading starts in
 * initData through reload, which reaches onListLoadPage and asks the view model for data.
 * AllAppHolder draws the rows. A tap on an AppInfoBean row hands it to the callback and then
 * closes the popup. The popup is opened through show, which builds it with a shadow background.
 */
package com.module.cloud.popup

import android.content.Context
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.module.app.base.BottomListPopupView
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.cloud.R
import com.module.cloud.adapter.holder.AllAppHolder
import com.module.cloud.bean.AppInfoBean
import com.module.cloud.databinding.CloudPopupAllAppBinding
import com.module.cloud.model.AllAppViewModel

/**
 * 云上传App选择
 */
class AllAppPopup(
    context: Context,
    var callback: (AppInfoBean) -> Unit
) : BottomListPopupView<AllAppViewModel, CloudPopupAllAppBinding, BaseAdapter>(context) {

    /**
     * Left empty because no binding variables are set for this layout.
     */
    override fun bingViewModel() {
    }

    override fun initData() {
        reload()
    }

    override fun onCreate() {
        super.onCreate()
        recyclerview?.addItemDecoration(
            RecycleViewUtil.divider(
                context,
                R.color.color_line,
                DisplayUtils.dip2px(1f)
            )
        )
        // Rows that are not AppInfoBean are ignored. The callback runs before dismiss, so it runs
        // while the popup is still on screen.
        adapter.setOnItemClickListener { _, item ->
            if (item is AppInfoBean) {
                callback.invoke(item)
                dismiss()
            }
        }
    }

    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        // The paging arguments are not used. getData takes no page number or size, so every load,
        // whether first or refresh, issues the same request.
        mViewModel.getData()
    }


    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return AllAppHolder(parent)
            }
        }
    }

    companion object {

        fun show(
            context: Context,
            callback: (AppInfoBean) -> Unit
        ) {
            // isDestroyOnDismiss releases the popup once it closes, so each call to show creates a
            // new instance.
            XPopup.Builder(context).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    AllAppPopup(
                        context = context,
                        callback = callback
                    )
                )
                .show()

        }


    }

}
