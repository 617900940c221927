/*
 * Preview screen for a list of pictures, layered on PicturePreviewBaseView by supplying the top
 * and bottom bar layouts, their click handlers and per-item data binding. Back dismisses the
 * dialog, the horizontal button broadcasts on horizontalFlow, and save passes the current bean to
 * the view model. Both show overloads only construct an instance; the single-item one wraps the
 * bean and optional view into one-element lists.
 */
package com.module.app.preview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.module.app.R
import com.module.app.base.mvvm.postEvent

class PicturePreviewView constructor(list: MutableList<PicturePreview>, listView: MutableList<View>?, position: Int) :
    PicturePreviewBaseView<PicturePreviewViewModel, PicturePreview>(list, listView, position) {

    /**
     * Items need no conversion, so the given list is returned as is.
     */
    override fun convert(list: MutableList<PicturePreview>): MutableList<out PicturePreview> {
        return list
    }

    override fun getTopLayoutId(): Int {
        return R.layout.app_picture_detail_top
    }

    override fun getBottomLayoutId(): Int {
        return R.layout.app_picture_detail_bottom
    }

    override fun initTopView(topView: ViewGroup) {
        topView.findViewById<View>(R.id.iv_back)!!.setOnClickListener { onClickBack() }
        topView.findViewById<View>(R.id.iv_horizontal)!!.setOnClickListener { onClickHorizontal() }
        // Kept for setData, which fails on this lateinit field if it runs before this assignment.
        tvName = topView.findViewById<TextView>(R.id.tv_name)!!
    }

    override fun initBottomView(bottomView: ViewGroup) {
        bottomView.findViewById<View>(R.id.tv_save)!!.setOnClickListener { onClickSave() }
    }
    lateinit var tvName:TextView

    override fun setData(bean: PicturePreview) {
        tvName.text = bean.title
    }

    override fun initView() {
        super.initView()
        mViewModel.context = context
    }

    override fun onPageSelected() {
        // audio items have no horizontal toggle
        val isAudio = bean.mimeType?.startsWith("audio") == true
        // A null mimeType counts as not audio, so the toggle stays visible.
        llTop.findViewById<View>(R.id.iv_horizontal)!!.visibility= if (isAudio) View.GONE else View.VISIBLE
    }

    private fun onClickBack() {
        if (dialog != null && !dialog!!.isHidden) dialog!!.dismiss()
    }

    private fun onClickHorizontal() {
        postEvent(PicturePreviewSharedFlow.horizontalFlow, true)
    }

    private fun onClickSave() {
        mViewModel.save(bean)
    }

    companion object {
        fun show(bean: PicturePreview, view: View?) {
            val pic: MutableList<PicturePreview> = ArrayList<PicturePreview>()
            pic.add(bean)
            val list = ArrayList<View>()
            // A null view gives an empty list, never a null one.
            if (view != null) {
                list.add(view)
            }
            show(pic, list, 0)
        }

        fun show(picList: MutableList<PicturePreview>, views: MutableList<View>?, position: Int) {
            PicturePreviewView(picList, views, position)
        }
    }
}
