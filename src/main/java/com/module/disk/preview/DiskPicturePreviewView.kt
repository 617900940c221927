/*
 * Shows disk pictures in a paged preview built on PicturePreviewBaseView, converting each
 * DiskPictureBean into a PicturePreview and sending every user action to
 * DiskPicturePreviewViewModel. initTopView and initBottomView wire the bar buttons to save,
 * rename, cover, detail, share, back and rotate handlers. initListener subscribes to three flows:
 * the pretend-password login flow closes the dialog, refreshFlow rewrites the top labels, and the
 * shared width/height flow corrects the current bean. onPageSelected adjusts the top icons for
 * audio items and records a browse each time a page is selected.
 */
package com.module.disk.preview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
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
import com.module.disk.R
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.privacy.ext.checkChildFolderVip
import com.module.privacy.popup.PictureDetailPopup

class DiskPicturePreviewView(
    var folderBean: DiskFolderBean,
    list: MutableList<DiskPictureBean>,
    listView: MutableList<View>?,
    position: Int
) : PicturePreviewBaseView<DiskPicturePreviewViewModel, DiskPictureBean>(list, listView, position) {

    companion object {
        /**
         * Wraps one bean in a one-element list at position 0. A null view gives an empty view
         * list, not a null one.
         */
        fun show(folderBean: DiskFolderBean, bean: DiskPictureBean, view: View?) {
            val list = mutableListOf(bean)
            val listView = mutableListOf<View>()
            view?.let {
                listView.add(view)
            }
            show(folderBean, list, listView, 0)
        }


        fun show(
            folderBean: DiskFolderBean,
            list: MutableList<DiskPictureBean>,
            listView: MutableList<View>?,
            position: Int
        ) {
            // The created instance is neither stored nor returned here.
            DiskPicturePreviewView(folderBean, list, listView, position)
        }
    }

    /**
     * Keeps list order, so positions match the bean list. The id becomes a string, and that string
     * is the sign compared in the width/height listener.
     */
    override fun convert(list: MutableList<DiskPictureBean>): MutableList<PicturePreview> {
        return list.map {
            PicturePreview(
                it.realUri,
                it.mimeType,
                it.id.toString(),
                it.name,
                it.size,
                it.isGif,
                it.width, it.height
            )
        }.toMutableList()
    }


    override fun getTopLayoutId(): Int {
        return R.layout.pcy_picture_detail_top
    }

    /**
     * Assigned only in initTopView. If setData runs before that, reading these throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView

    override fun getBottomLayoutId(): Int {
        return R.layout.pcy_picture_detail_bottom
    }


    override fun initBottomView(bottomView: ViewGroup) {
        // The !! throws a NullPointerException if the bottom layout lacks this id, and the same
        // holds for every lookup below.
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


    override fun initTopView(topView: ViewGroup) {
        topView.findViewById<View>(R.id.iv_back)!!.setOnClickListener {
            onClickBack()
        }
        topView.findViewById<View>(R.id.iv_horizontal)!!.setOnClickListener {
            onClickHorizontal()
        }
        topView.findViewById<View>(R.id.iv_wx)!!.setOnClickListener {
            // The share buttons differ only in the numeric code passed to doShare along with the
            // context and bean.
            mViewModel.doShare(context, -1, bean)
        }
        topView.findViewById<View>(R.id.iv_qq)!!.setOnClickListener {
            mViewModel.doShare(context, -4, bean)
        }
        tvName = topView.findViewById<TextView>(R.id.tv_name)!!
        tvTime = topView.findViewById<TextView>(R.id.tv_time)!!
        TextViewUtils.setStrokeWidth(tvTime, 0.8f)
        // The title opens the same rename flow as the bottom button, so the VIP check applies here
        // too.
        tvName.setOnClickListener {
            onClickRename()
        }
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView, so the view model gets the context only once base setup has
        // finished.
        mViewModel.context = context
    }

    private fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(7)
    }

    override fun initListener() {
        super.initListener()

        // On each emission, acts only when PretendPasswordUtils.isHide(7) is true; then it passes
        // a status to the dialog before dismissing it.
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
            // Emissions carrying another picture's sign are ignored. A match mutates the bean in
            // place, persists it through doUpdate, then shows a notice.
            if (it.sign == bean.id.toString()) {
                bean.width = it.width
                bean.height = it.height
                mViewModel.doUpdate(bean)
                CommonPop.Builder(context).setContent("检测出当前宽高比错误，这边将为您自动更新数据")
                    .show()
            }
        }
    }


    private fun onClickBack() {
        // A null dialog makes the comparison false, so nothing happens; only a dialog that is not
        // hidden gets dismissed.
        if (dialog != null && dialog?.isHidden == false) {
            dialog?.dismiss()
        }
    }

    private fun onClickDetail() {
        PictureDetailPopup.show(context, bean, folderBean) {
            // The popup callback's value is cast, so any type other than DiskPictureBean throws
            // ClassCastException.
            mViewModel.doUpdate(it as DiskPictureBean)
        }
    }

    private fun onClickCover() {
        // A false check stops here, so doCover never runs.
        if (!checkChildFolderVip(context, folderBean, "设置封面")) {
            return
        }
        mViewModel.doCover(folderBean, bean)
    }

    private fun onClickRename() {
        if (!checkChildFolderVip(context, folderBean, "重命名")) {
            return
        }
        InputConfirmPopup.show(InputBuilder(context).apply {
            isShowEmoji = true
            title = "重命名"
            editText = bean.name
            hintText = "请输入文件名称"
            confirmText = CommonUtils.getString(com.module.privacy.R.string.confirm)
            cancelText = CommonUtils.getString(com.module.privacy.R.string.cancel)
            mOnConfirmListener = object : InputBuilder.OnMyClickListener() {
                override fun onClick(dialog: InputConfirmPopup, text: String?) {
                    // Returns without dismissing, so the popup stays open for another try; a
                    // non-empty name renames, then closes it.
                    if (text.isNullOrEmpty()) {
                        ToastUtils.showShort("名字不能为空")
                        return
                    }
                    mViewModel.doRename(bean, text)
                    dialog.dismiss()
                }

            }
        })
    }

    private fun onClickHorizontal() {
        postEvent(PicturePreviewSharedFlow.horizontalFlow, true)
    }

    private fun onClickSave() {
        // Read once and used twice: inside the message and as the substring to highlight.
        val sdAppPath = FileUtils.getSDAppPath()
        CommonPop.Builder(context).setContentGravity(Gravity.LEFT)
            .setContent(
                CommonAppUtils.highlightText(
                    "保存后会将图片视频保存在\n${sdAppPath}目录下。",
                    sdAppPath,
                    CommonAppUtils.getColor(R.color.bg_text_del)
                )
            )
            .setConfirmButton("保存")
            .setCancelButton(R.string.cancel)
            .setOnConfirmListener {
                // The save runs only from the confirm button; cancelling leaves the bean
                // untouched.
                mViewModel.doSave(bean)
            }.show()
    }

    override fun onPageSelected() {
        // Both isGone = isAudio and isVisible = !isAudio hide the icons for audio, so all three
        // hide or show together.
        llTop.findViewById<View>(R.id.iv_horizontal)!!.isGone = bean.isAudio
        llTop.findViewById<View>(R.id.iv_wx)!!.isGone = bean.isAudio
        llTop.findViewById<View>(R.id.iv_qq)!!.isVisible = !bean.isAudio
        mViewModel.doBrowse(bean)
    }

    override fun setData(bean: DiskPictureBean) {
        BindingAdapterUtils.setSpannable(tvName, bean.name)
        // shotTime is formatted with a year-month-day pattern whose separators are literal
        // characters.
        tvTime.text = TimeUtils.getDate(bean.shotTime, "yyyy年MM月dd日")
    }
}
