/*
 * Shows a full-screen preview of privacy-folder pictures on top of PicturePreviewBaseView, with
 * its own top bar (back, rotate, two share buttons, name and date) and bottom bar (save, rename,
 * cover, detail). Each action checks or confirms as needed and then hands the current bean to
 * mViewModel. The view model's refreshFlow feeds back into setData, which rewrites the name and
 * date labels. Those labels are lateinit fields set in initTopView, so setData only works after
 * the top bar is built. Two shared flows are also observed: one closes the dialog after a
 * pretend-password login, and one corrects a picture's stored width and height.
 */
package com.module.privacy.preview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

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
import com.module.privacy.R
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.ext.checkChildFolderVip
import com.module.privacy.popup.PictureDetailPopup

/**
 * Covers the unchecked cast of listView in the superclass call below.
 */
@Suppress("UNCHECKED_CAST")
class PcyPicturePreviewView(var folderBean: FolderBean, list: MutableList<PictureBean>, listView: MutableList<View?>?, position: Int) :
    PicturePreviewBaseView<PcyPicturePreviewViewModel, PictureBean>(
        // The views stay index-aligned with list, null where no holder is bound; the base
        // declares them non-null.
        list, listView as MutableList<View>?, position
    ) {
    /**
     * Assigned in initTopView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView

    companion object {
        /**
         * Single-picture entry point at position 0. With a null view, listView stays empty instead
         * of holding one null, so its size can differ from list.
         */
        fun show(folderBean: FolderBean, bean: PictureBean, view: View?) {
            val list = mutableListOf(bean)
            val listView = mutableListOf<View?>()
            if (view != null) {
                listView.add(view)
            }
            show(folderBean, list, listView, 0)
        }

        fun show(folderBean: FolderBean, list: MutableList<PictureBean>, listView: MutableList<View?>?, position: Int) {
            // show only constructs the view; no further call on it is made here.
            PcyPicturePreviewView(folderBean, list, listView, position)
        }
    }

    override fun getTopLayoutId(): Int {
        return R.layout.pcy_picture_detail_top
    }

    override fun initTopView(topView: ViewGroup) {
        // Each lookup uses !!, so every id must exist in the inflated layout or opening the
        // preview crashes with a NullPointerException.
        topView.findViewById<View>(R.id.iv_back)!!.setOnClickListener {
            onClickBack()
        }
        topView.findViewById<View>(R.id.iv_horizontal)!!.setOnClickListener {
            onClickHorizontal()
        }
        topView.findViewById<View>(R.id.iv_wx)!!.setOnClickListener {
            // Both share buttons pass the same bean and differ only in the numeric code given to
            // doShare.
            mViewModel.doShare(context, -1, bean)
        }
        topView.findViewById<View>(R.id.iv_qq)!!.setOnClickListener {
            mViewModel.doShare(context, -4, bean)
        }
        tvName = topView.findViewById<TextView>(R.id.tv_name)!!
        tvTime = topView.findViewById<TextView>(R.id.tv_time)!!
        TextViewUtils.setStrokeWidth(tvTime, 0.8f)
        // Tapping the name opens the same VIP-gated rename flow as the bottom rename button.
        topView.findViewById<View>(R.id.tv_name)!!.setOnClickListener {
            onClickRename()
        }
    }

    override fun getBottomLayoutId(): Int {
        return R.layout.pcy_picture_detail_bottom
    }

    override fun initBottomView(bottomView: ViewGroup) {
        bottomView.findViewById<View>(R.id.tv_save)!!.setOnClickListener {
            onClickSave()
        }
        bottomView.findViewById<View>(R.id.tv_rename)!!.setOnClickListener {
            onClickRename()
        }
        bottomView.findViewById<View>(R.id.tv_cover)!!.setOnClickListener {
            onClickCover()
        }
        bottomView.findViewById<View>(R.id.tv_detail)!!.setOnClickListener {
            onClickDetail()
        }
    }

    private fun isPretendPasswordLogin(): Boolean {
        val isHide = PretendPasswordUtils.isHide(2);
        return isHide
    }

    override fun initListener() {
        super.initListener()
        // Fires on every emission, but the dialog is closed only while the pretend-password check
        // reports hidden; onStatus is sent before dismiss.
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
            //sign为当前图片id时更新宽高
            if (it.sign == bean.id.toString()) {
                bean.width = it.width
                bean.height = it.height
                // Persists the corrected size first, then tells the user the data was updated
                // automatically.
                mViewModel.doUpdate(bean)
                CommonPop.Builder(context).setContent("检测出当前宽高比错误，这边将为您自动更新数据").show()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Hands the view model a context, which it holds for later actions.
        mViewModel.context = context
    }

    override fun convert(list: MutableList<PictureBean>): MutableList<PicturePreview> {
        // Keeps source order, so page index i shows list[i]; the id string becomes the sign used
        // by updateWidth2HeightFlow.
        return list.map {
            PicturePreview(it.realUrl, it.mimeType, it.id.toString(), it.name, it.size, it.isGif, it.width, it.height)
        }.toMutableList()
    }

    override fun onPageSelected() {
        // Runs on each page change: audio items hide the rotate and share buttons, and every other
        // item shows them again. doBrowse then records the view.
        llTop.findViewById<View>(R.id.iv_horizontal)!!.isVisible = if (bean.isAudio) false else true
        llTop.findViewById<View>(R.id.iv_wx)!!.isVisible = if (bean.isAudio) false else true
        llTop.findViewById<View>(R.id.iv_qq)!!.isVisible = if (bean.isAudio) false else true
        mViewModel.doBrowse(bean)
    }

    override fun setData(bean: PictureBean) {
        BindingAdapterUtils.setSpannable(tvName, bean.name)
        // Shot time is formatted as a Chinese year-month-day date.
        tvTime.text = TimeUtils.getDate(bean.shotTime, "yyyy年MM月dd日")

    }

    private fun onClickBack() {
        // Does nothing when dialog is null or already hidden.
        if (dialog?.isHidden == false) {
            dialog!!.dismiss()
        }
    }

    private fun onClickCover() {
        // A false result from the VIP check aborts before any cover change.
        if (!checkChildFolderVip(context, folderBean, "设置封面")) {
            return
        }
        mViewModel.doCover(folderBean, bean)
    }

    /**
     * 图片详情
     */
    private fun onClickDetail() {
        PictureDetailPopup.show(context, bean, folderBean) {
            // The popup returns the edited item, which is cast back to PictureBean and saved.
            mViewModel.doUpdate(it as PictureBean)
        }
    }

    /**
     * 重命名
     */
    private fun onClickRename() {
        if (!checkChildFolderVip(context, folderBean, "重命名")) {
            return
        }
        val builder: InputBuilder = InputBuilder(context).apply {
            isShowEmoji = true
            title = "重命名"
            editText = bean.name
            hintText = "请输入文件名称"
            confirmText = CommonUtils.getString(R.string.confirm)
            cancelText = CommonUtils.getString(R.string.cancel)
            mOnConfirmListener = object : InputBuilder.OnMyClickListener() {
                override fun onClick(dialog: InputConfirmPopup, text: String?) {
                    // Null or empty input shows a toast and returns without dismiss, so the popup
                    // stays open for another try.
                    if (text.isNullOrEmpty()) {
                        ToastUtils.showShort("名字不能为空")
                        return
                    }
                    mViewModel.doRename(bean, text)
                    dialog.dismiss()
                }
            }
        }
        InputConfirmPopup.show(builder)
    }

    /**
     * 保存到本地
     */
    private fun onClickSave() {
        val sdAppPath = FileUtils.getSDAppPath()
        // Builds a two-line message naming the app's storage folder; highlightText then colours
        // that path inside it.
        val content = """
                保存后会将图片视频保存在
                ${sdAppPath}目录下。
                """.trimIndent()
        CommonPop.Builder(context).setContentGravity(0x3).setContent(
            CommonAppUtils.highlightText(
                content, sdAppPath, CommonAppUtils.getColor(com.module.privacy.R.color.bg_text_del)
            )
        ).setConfirmButton("保存").setCancelButton(R.string.cancel).setOnConfirmListener {
            // Saving happens only after the user confirms.
            mViewModel.doSave(bean)
        }.show()
    }

    /**
     * 横屏播放
     */
    private fun onClickHorizontal() {
        // Only emits true; rotating the view is left to whoever collects horizontalFlow.
        postEvent(PicturePreviewSharedFlow.horizontalFlow, true)
    }
}
