/*
 * Shows a full-screen preview of cloud pictures on top of PicturePreviewBaseView, turning each
 * CloudPictureBean into a PicturePreview and wiring the top and bottom bars to share, rename,
 * save, set-cover and detail actions that the view model carries out. The companion show functions
 * only construct an instance and keep no reference to it. Every action works on the inherited
 * current bean. setData fills the name and shot date, and the view model's refreshFlow feeds
 * updated beans back into it. initListener also closes the preview when pretend-password login
 * applies, and persists corrected width and height through doUpdate.
 */
package com.module.cloud.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.module.app.base.mvvm.observe
import com.module.app.base.mvvm.postEvent
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonPop
import com.module.app.pop.input.InputBuilder
import com.module.app.pop.input.InputConfirmPopup
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewBaseView
import com.module.app.preview.PicturePreviewSharedFlow
import com.module.app.utils.BindingAdapterUtils
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.TimeUtils
import com.module.app.utils.file.FileUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.utils.CommonUtils
import com.module.base.utils.TextViewUtils
import com.module.base.utils.ToastUtils
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.model.CloudPicturePreviewViewModel
import com.module.privacy.R
import com.module.privacy.ext.checkChildFolderVip
import com.module.privacy.popup.PictureDetailPopup

/**
 * folderBean stays nullable: when it is null the set-cover entry is hidden and the VIP checks
 * receive null. The picture list is copied with toMutableList before it reaches the base class.
 */
class CloudPicturePreviewView(
    var folderBean: CloudFolderBean?,
    list: List<CloudPictureBean>,
    listView: List<View?>?,
    position: Int
) : PicturePreviewBaseView<CloudPicturePreviewViewModel, CloudPictureBean>(
    list.toMutableList(), listView as MutableList<View>?, position
) {
    /**
     * Both fields are assigned only in initTopView, and setData reads them, so setData would throw
     * if it ran before the top bar is built.
     */
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView

    companion object {

        /**
         * Single-picture overload that opens at index 0. The view is added only when non-null, so
         * a missing view gives an empty view list rather than a list holding null.
         */
        fun show(
            folderBean: CloudFolderBean?,
            bean: CloudPictureBean,
            view: View?
        ) {
            val list: MutableList<CloudPictureBean> = ArrayList()
            list.add(bean)
            val viewList: MutableList<View?> = ArrayList()
            if (view != null) {
                viewList.add(view)
            }
            show(folderBean, list, viewList, 0)
        }

        /**
         * 显示图片预览页面
         * @param list  需要预览的图片集合
         * @param listView 需要预览图片在RecycleView中对应的View（可以不传）
         * @param position  当前需要预览图片的集合下标
         */
        fun show(
            folderBean: CloudFolderBean?,
            list: List<CloudPictureBean>,
            listView: List<View?>?,
            position: Int
        ) {
            CloudPicturePreviewView(folderBean, list, listView, position)
        }
    }
    /**
     * Maps bean fields one to one and keeps the list order, so preview indices match the bean
     * indices.
     */
    override fun convert(list: MutableList<CloudPictureBean>): MutableList<out PicturePreview> {
        return list.map {
            PicturePreview(it.realUrl, it.mimeType, it.objectId, it.name, it.size, it.isGif, it.width, it.height)
        }.toMutableList()
    }

    override fun getTopLayoutId(): Int {
        return R.layout.pcy_picture_detail_top
    }

    override fun getBottomLayoutId(): Int {
        return R.layout.pcy_picture_detail_bottom
    }

    override fun initTopView(topView: ViewGroup) {
        topView.findViewById<View>(R.id.iv_back)!!.setOnClickListener { onClickBack() }
        topView.findViewById<View>(R.id.iv_horizontal)!!.setOnClickListener { onClickHorizontal() }
        // Both share buttons pass the current bean to doShare and differ only in the integer code.
        topView.findViewById<View>(R.id.iv_wx)!!.setOnClickListener { mViewModel.doShare(context, -1, bean) }
        topView.findViewById<View>(R.id.iv_qq)!!.setOnClickListener { mViewModel.doShare(context, -4, bean) }
        // Each findViewById uses !!, so a layout without one of these ids fails here at once.
        tvName = topView.findViewById<View>(R.id.tv_name)!! as TextView
        tvTime = topView.findViewById<View>(R.id.tv_time)!! as TextView
        TextViewUtils.setStrokeWidth(tvTime, 0.8f)
        // Tapping the name starts the same rename flow as the bottom rename button.
        topView.findViewById<View>(R.id.tv_name)!!.setOnClickListener { onClickRename() }
    }

    override fun initBottomView(bottomView: ViewGroup) {
        bottomView.findViewById<View>(R.id.tv_save)!!.setOnClickListener { onClickSave() }
        bottomView.findViewById<View>(R.id.tv_rename)!!.setOnClickListener { onClickRename() }
        bottomView.findViewById<View>(R.id.tv_cover)!!.setOnClickListener { onClickCover() }
        bottomView.findViewById<View>(R.id.tv_detail)!!.setOnClickListener { onClickDetail() }
        //只有传入文件夹时才显示设置封面
        bottomView.findViewById<View>(R.id.tv_cover)!!.visibility = if (folderBean != null) View.VISIBLE else View.GONE
    }

    /**
     * 是否是伪装密码登陆的
     */
    private fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(3)
    }

    override fun initListener() {
        super.initListener()
        //伪装密码登录时关闭预览
        observe(pretendPasswordLoginFlow) {
            if (isPretendPasswordLogin()) {
                dialog?.onStatus(3)
                dialog?.dismiss()
            }
        }

        observe(mViewModel.refreshFlow) {
            setData(it)
        }
        observe(PicturePreviewSharedFlow.updateWidth2HeightFlow) {
            // Only a correction for the picture currently shown is applied. The bean is changed in
            // place, saved through doUpdate, and then the user is told.
            if (it.sign == bean.objectId) {
                bean.width = it.width
                bean.height = it.height
                mViewModel.doUpdate(bean)
                CommonPop.Builder(context).setContent("检测出当前宽高比错误，这边将为您自动更新数据").show()
            }
        }
    }


    //返回
    private fun onClickBack() {
        // The dialog is dismissed only when it exists and is not already hidden.
        if (dialog != null && !dialog!!.isHidden) {
            dialog?.dismiss()
        }
    }
    //横屏
    private fun onClickHorizontal() {
        postEvent(PicturePreviewSharedFlow.horizontalFlow, true)
    }
    //保存
    private fun onClickSave() {
        // The save directory is highlighted in the message so it is visible before confirming, and
        // doSave runs only on confirm.
        val path = FileUtils.getSDAppPath()
        CommonPop.Builder(context).setContentGravity(Gravity.LEFT)
            .setContent(
                CommonAppUtils.highlightText("保存后会将图片视频保存在\n${path}目录下。", path, CommonAppUtils.getColor(
                    R.color.bg_text_del
                ))
            )
            .setConfirmButton("保存").setCancelButton(R.string.cancel)
            .setOnConfirmListener {
                mViewModel.doSave(bean)
            }
            .show()
    }

    //重命名
    private fun onClickRename() {
        // If the VIP check fails, the input popup never opens.
        if(!checkChildFolderVip(context,folderBean,"重命名")) return
        val builder1 = InputBuilder(context)
        builder1.isShowEmoji = true
        builder1.title = "重命名"
        builder1.editText = bean.name
        builder1.hintText = "请输入文件名称"
        builder1.confirmText = CommonUtils.getString(R.string.confirm)
        builder1.cancelText = CommonUtils.getString(R.string.cancel)
        builder1.mOnConfirmListener = object :
            InputBuilder.OnMyClickListener() {
            override fun onClick(dialog: InputConfirmPopup, content: String?) {
                // Null or empty input keeps the popup open with a toast, but whitespace-only names
                // pass this check.
                if (content.isNullOrEmpty()) {
                    ToastUtils.showShort("名字不能为空")
                    return
                }
                mViewModel.doRename(bean, content)
                dialog.dismiss()
            }
        }
        InputConfirmPopup.show(builder1)
    }
    //详情
    private fun onClickDetail() {
        PictureDetailPopup.show(context,bean,folderBean){
            // The detail popup's callback value is cast to CloudPictureBean, so any other type
            // would throw here.
            mViewModel.doUpdate(it as CloudPictureBean)
        }
    }
    //封面
    private fun onClickCover() {
        if(!checkChildFolderVip(context,folderBean,"设置封面")) return
        mViewModel.doCover(folderBean, bean)
    }
    /**
     * The parameter shadows the current-bean property, so these lines show whichever bean is
     * passed in, such as one from refreshFlow.
     */
    override fun setData(bean: CloudPictureBean) {
        BindingAdapterUtils.setSpannable(tvName, bean.name)
        tvTime.text = TimeUtils.getDate(bean.shotTime, "yyyy年MM月dd日")
    }
    override fun initView() {
        super.initView()
        // The view model gets its context only after the base initView has run.
        mViewModel.setContext(context)
    }

    override fun onPageSelected() {
        // Audio items hide the landscape and both share icons. The third line writes the condition
        // the other way round but gives the same result. doBrowse runs on every page selection.
        llTop.findViewById<View>(R.id.iv_horizontal)!!.visibility = if (bean.isAudio) View.GONE else View.VISIBLE
        llTop.findViewById<View>(R.id.iv_wx)!!.visibility = if (bean.isAudio) View.GONE else View.VISIBLE
        llTop.findViewById<View>(R.id.iv_qq)!!.visibility = if (!bean.isAudio) View.VISIBLE else View.GONE
        mViewModel.doBrowse(bean)
    }
}
