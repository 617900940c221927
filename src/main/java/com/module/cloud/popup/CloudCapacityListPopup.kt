/*
 * Shows a bottom sheet with the user's used and total cloud capacity above a list of capacity rows
 * drawn by CloudCapacityHolder. The capacity figures come from the cloud service obtained through
 * ArouterUtils. They are copied into the binding once at setup, and again whenever
 * cloudCapacityFlow emits, which also refreshes the list. The rows load through reload,
 * onListLoadPage and the view model. show does nothing unless the user is logged in.
 */
package com.module.cloud.popup

import android.content.Context
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BottomListPopupView
import com.module.app.ext.cloudCapacityFlow
import com.module.app.utils.UserUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.ext.observe
import com.module.cloud.adapter.holder.home.CloudCapacityHolder
import com.module.cloud.bean.AppInfoBean
import com.module.cloud.databinding.CloudPopupCapacityBinding
import com.module.cloud.ext.startCloudBuy
import com.module.cloud.model.CloudCapacityViewModel

/**
 * 云空间容量列表
 */
class CloudCapacityListPopup(
    context: Context,
) : BottomListPopupView<CloudCapacityViewModel, CloudPopupCapacityBinding, BaseAdapter>(context) {

    override fun bingViewModel() {
        // Exposes this popup to the layout, so its bindings can call onClickBuy.
        mDatabind.click = this
        mDatabind.usedCapacity = ArouterUtils.getCloudService().usedCapacity
        mDatabind.totalCapacity = ArouterUtils.getCloudService().totalCapacity
    }

    override fun initData() {
        reload()
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps the header figures in step with later capacity changes. refresh then reloads the
        // rows so they match.
        observe(cloudCapacityFlow) {
            mDatabind.usedCapacity = ArouterUtils.getCloudService().usedCapacity
            mDatabind.totalCapacity = ArouterUtils.getCloudService().totalCapacity
            refresh()
        }
        adapter.setOnItemClickListener { _, item ->
            if (item is AppInfoBean) {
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
        mViewModel.getData()
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return CloudCapacityHolder(parent)
            }
        }
    }

    fun onClickBuy() {
        context.startCloudBuy()
    }

    companion object {

        fun show(
            context: Context,
        ) {
            // Returns without building the popup when the login check fails.
            if (!UserUtils.isLogin(true)) {
                return
            }
            XPopup.Builder(context).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    CloudCapacityListPopup(
                        context = context,
                    )
                )
                .show()

        }


    }

}
