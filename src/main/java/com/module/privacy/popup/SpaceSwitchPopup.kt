/*
 * Shows a bottom-sheet list of spaces in which the user can switch to, delete or create a space,
 * with each change confirmed in a dialog. The list rows come from SpaceSwitchViewModel: the first
 * load runs from initData, and every later page request asks the view model again. Taps on rows
 * run through checks before any dialog: a space that is already selected or not enabled is
 * refused, and a VIP space must pass CommonAppUtils.chekVip. Creating a space runs a VIP check,
 * then a confirm dialog, a folder picker and a name input, and ends in createSpace.
 */
package com.module.privacy.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.module.app.base.BottomListPopupView
import com.module.app.pop.CommonPop
import com.module.app.pop.input.InputBuilder
import com.module.app.pop.input.InputConfirmPopup
import com.module.app.utils.CommonAppUtils
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CommonUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.base.utils.ScrollUtils
import com.module.base.utils.ToastUtils
import com.module.privacy.R
import com.module.privacy.adapter.holder.SpaceSwitchHolder
import com.module.privacy.bean.SpaceSwitchBean
import com.module.privacy.databinding.PcyPopupSpaceSwitchBinding
import com.module.privacy.folderselect.FolderSelectPopup
import com.module.privacy.model.SpaceSwitchViewModel
import java.io.File

class SpaceSwitchPopup(context: Context)
    : BottomListPopupView<SpaceSwitchViewModel, PcyPopupSpaceSwitchBinding, BaseAdapter>(context) {

    companion object {

        /**
         * isDestroyOnDismiss(true) means a closed popup is torn down, so each call builds and
         * shows a new instance.
         */
        fun show(context: Context) {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(SpaceSwitchPopup(context)).show()
        }
    }

    override fun bingViewModel() {
        // Hands this popup to the binding's click variable so the layout can call its public
        // handlers.
        mDatabind.click = this
    }

    override fun initData() {
        reload()
    }

    override fun createAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return SpaceSwitchHolder(parent)
            }
        }
    }


    override fun onListLoadPage(
        isPull: Boolean, isRefresh: Boolean, page_no: Int, page_size: Int
    ) {
        // The paging arguments are ignored: every load, pull or refresh alike, calls
        // getData(false), so the list is not fetched page by page.
        mViewModel.getData(false)
    }

    override fun initListener() {
        super.initListener()
        // Handles taps on child views inside a row; any item that is not a SpaceSwitchBean is
        // ignored.
        adapter.setOnItemOtherClickListener { _, view, any ->
            if (any !is SpaceSwitchBean) return@setOnItemOtherClickListener
            when (view.id) {
                R.id.tv_path -> {

                }

                R.id.iv_trash -> {
                    // A space that is not enabled cannot be deleted, so a toast is shown and no
                    // dialog opens.
                    if (!any.enable) {
                        ToastUtils.showLong("该空间异常，无法删除")
                        return@setOnItemOtherClickListener
                    }
                    CommonPop.Builder(context)
                        .setContent("您确定删除该空间")
                        .setCancelButton(R.string.cancel)
                        .setConfirmButton(R.string.confirm)
                        .setOnConfirmListener {
                            // Deletion only happens after the user confirms.
                            mViewModel.delSpace(any)
                        }
                        .show()
                }
            }
        }

        adapter.setOnItemClickListener { _, any ->
            if (any !is SpaceSwitchBean) return@setOnItemClickListener
            // The checks run in order: tapping the current space does nothing, a disabled space
            // shows a toast, and a VIP space must then pass chekVip.
            if (any.select) {
                return@setOnItemClickListener
            }
            if (!any.enable) {
                ToastUtils.showLong("该空间异常，无法切换")
                return@setOnItemClickListener
            }
            if (any.vip) {
                if (!CommonAppUtils.chekVip(context, "该空间")) {
                    return@setOnItemClickListener
                }
            }
            // Builds a prompt warning that the app restarts and that the passwords change, with
            // the password part drawn in the bg_text_del color.
            val content = CommonAppUtils.highlightText(
                "是否进行空间切换，" +
                        "切换后会重新启动应用，" +
                        "并且对应的锁屏密码、相册高级密码也会变更",
                "锁屏密码、相册高级密码也会变更",
                CommonAppUtils.getColor(R.color.bg_text_del)
            )
            CommonPop.Builder(context)
                .setContent(content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener {
                    mViewModel.updateSpace(any)
                }
                .show()

        }
    }

    /**
     * Built lazily on first use and inflated without a parent, so setFooterView attaches it; at
     * 10dp, each side gets padding of DisplayUtils.dip2px(10f).
     */
    private val footView by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.app_header_empty, null, false)
        val dip2px = DisplayUtils.dip2px(10f)
        view.setPadding(dip2px,dip2px,dip2px,dip2px)
        view
    }

    fun onClickCreate(){
        // Creating a space is gated behind the VIP check before any dialog appears.
        if (!CommonAppUtils.chekVip(context, "创建空间")) {
            return
        }
        CommonPop.Builder(context)
            .setContent("是否创建新的空间")
            .setCancelButton(R.string.cancel)
            .setConfirmButton("创建")
            .setOnConfirmListener {
                ToastUtils.showShort("请先选择路径")
                // After the user confirms, a folder picker opens with argument 1, and the chosen
                // File is passed on to the naming step.
                FolderSelectPopup.show(context,1){
                    onCreateName(it)
                }
            }
            .show()
    }

    fun onCreateName(file: File){
        val builder = InputBuilder(context).apply {
            isShowEmoji=true

            title = "请为当前空间输入名字"
            content="当前路径为:${file.absolutePath}"
            hintText = "请输入名称"
            confirmText = CommonUtils.getString(R.string.confirm)
            cancelText = CommonUtils.getString(R.string.cancel)
            mOnConfirmListener = object : InputBuilder.OnMyClickListener() {
                override fun onClick(
                    dialog: InputConfirmPopup,
                    text: String?
                ) {
                    // A null or empty name keeps the input dialog open with a toast; the dialog
                    // closes only after createSpace has been called.
                    if (text.isNullOrEmpty()) {
                        ToastUtils.showShort("名字不能为空")
                        return
                    }
                    mViewModel.createSpace(text,file)
                    dialog.dismiss()
                }
            }
        }
        InputConfirmPopup.show(builder)
    }

    override fun onCreate() {
        super.onCreate()
        // Rewrites the notice text that is already in tvContent, highlighting the passwords
        // sentence inside it.
        mDatabind.tvContent.text = CommonAppUtils.highlightText(
            mDatabind.tvContent.text.toString(),
            "注意：不同的空间对应不同的锁屏密码、相册高级密码",
            CommonAppUtils.getColor(R.color.bg_text_del)
        )
        adapter.setFooterView(footView)

        // recyclerview may be null, in which case no divider is added; when present, rows are
        // spaced 10dp apart.
        recyclerview?.addItemDecoration(
            RecycleViewUtil.divider(context, DisplayUtils.dip2px(10f))
        )

        ScrollUtils(context,mDatabind.ivAdd,recyclerview)
    }

}
