/*
 * Shows one diary entry passed in the launching intent. It binds the entry to the layout, lists
 * its pictures in a horizontal list that the view model fills, and offers edit and delete from a
 * popup menu. initData records a browse, then reloads the list. The listeners keep the screen in
 * step with shared flows: a save copies the new fields into the held entry and reloads, a delete
 * closes the screen, and a pretend-password login closes it without animation when isHide(5)
 * holds.
 */
package com.module.cloud.view

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.base.BaseListActivity
import com.module.app.bean.ListData
import com.module.app.ext.pretendPasswordLoginFlow
import com.module.app.pop.CommonCallback
import com.module.app.pop.CommonPop
import com.module.app.pop.ListPop
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.TimeUtils
import com.module.app.utils.password.PretendPasswordUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.TextViewUtils
import com.module.cloud.R
import com.module.cloud.adapter.AddImgAdapter
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.databinding.CloudActivityDiaryBinding
import com.module.cloud.ext.startAddDiary
import com.module.cloud.model.AddDiaryViewModel
import com.module.frame.ext.observe
import com.module.privacy.ext.delSucFlow
import com.module.privacy.ext.saveSucFlow

class DiaryActivity :
    BaseListActivity<AddDiaryViewModel, CloudActivityDiaryBinding, AddImgAdapter>() {

    /**
     * If the "data" extra is missing, an empty DiaryBean is used. The same instance is bound to
     * the layout and passed to the browse, image, edit and delete calls, so saves update its
     * fields rather than replace it.
     */
    val diaryBean by lazy {
        intent.getSerializableExtra("data") as DiaryBean? ?: DiaryBean()
    }

    /**
     * Only the pretend-password flow observer uses this, to decide whether to close the screen.
     */
    private fun isPretendPasswordLogin(): Boolean {
        return PretendPasswordUtils.isHide(5)
    }

    /**
     * The confirm slot holds the cancel label and the cancel slot holds the highlighted delete
     * label, so the cancel listener is the one that deletes.
     */
    private fun onClickDel() {
        CommonPop.Builder(context)
            .setContentGravity(Gravity.LEFT)
            .setContent(CommonAppUtils.highlightText("您确定是否要删除该条数据，删除后将无法恢复，请确定是否要删除？", "无法恢复", CommonAppUtils.getColor(R.color.bg_text_del)))
            .setConfirmButton(com.module.privacy.R.string.cancel)
            .setCancelButton(CommonAppUtils.highlightText("删除", "删除", CommonAppUtils.getColor(R.color.bg_text_del)))
            .setOnCancelListener {
                // The delete call gets the entry and the adapter's current items. The screen
                // closes only when delSucFlow emits.
                mViewModel.delete(diaryBean, adapter.data)
            }
            .setPopupCallback(object : CommonCallback() {
                override fun beforeShow(popupView: CommonPop) {
                    super.beforeShow(popupView)
                    // This only configures the builder. The intoBackground call below applies it,
                    // so the cancel button's background becomes transparent only after both calls.
                    popupView.cancelTextView.shapeDrawableBuilder.setSolidColor(
                        CommonAppUtils.getColor(
                            com.module.privacy.R.color.transparent
                        )
                    )
                    popupView.cancelTextView.shapeDrawableBuilder.intoBackground()
                }
            })
            .show()
    }

    /**
     * The popup callbacks call this, so the alternate drawable shows only while the menu is open.
     */
    private fun setSelectMore(select: Boolean) {
        mDatabind.ivMore.isSelected = select
        mDatabind.ivMore.setImageResource(if (select) R.drawable.pcy_icon_more2 else R.drawable.pcy_icon_more)
    }

    private fun setTitle() {
        // The height is changed on the existing params and then assigned back through the
        // layoutParams setter, so the view picks up the new height.
        btnLeft1?.run {
            layoutParams.apply {
                height = DisplayUtils.dip2px(20F)
            }.run {
                layoutParams = this
            }
        }

        TextViewUtils.setStrokeWidth(mDatabind.tvDiaryTitle, 0.7f)
        tvTitle?.textSize = 14f
        // This runs again after a save, so an edited time replaces the old title text.
        setCommonTitle(
            TimeUtils.getDate(diaryBean.time, "yyyy年MM月dd日写下")
        )
    }

    override fun getErrorViewRes(): Int {
        return 0
    }

    override fun bingViewModel() {
        mDatabind.bean = diaryBean
        mDatabind.click = this
    }

    override fun getManager(): RecyclerView.LayoutManager? {
        // The manager is created once and cached in the inherited field, so every call returns the
        // same horizontal manager.
        if (layoutManager == null) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        return layoutManager
    }

    override fun initData() {
        super.initData()
        mViewModel.doBrowse(diaryBean)
        reload()
    }

    override fun initListener() {
        super.initListener()
        observe(pretendPasswordLoginFlow) {
            // An emission alone is not enough; the screen closes only when the check holds. The
            // zero transition removes the exit animation.
            if (isPretendPasswordLogin()) {
                finish()
                overridePendingTransition(0, 0)
            }
        }
        observe(saveSucFlow) {
            // Only DiaryBean emissions are handled. Time, title and content are copied into the
            // held instance because diaryBean cannot be reassigned.
            if (it is DiaryBean) {
                diaryBean.apply {
                    this.time = it.time
                    this.title = it.title
                    this.content = it.content
                }

                setTitle()
                reload()
            }

        }
        observe(delSucFlow) {
            finish()
        }

        // Preview every picture of the diary, pairing each with its item view for the transition
        adapter.setOnItemClickListener { holder, data ->
            if (data is DiaryPictureBean) {
                // Each DiaryPictureBean adds one preview and one view, so the two lists stay
                // aligned. A view entry is null when its position has no view holder.
                val list = ArrayList<PicturePreview>()
                val imgViewList = ArrayList<View?>()
                adapter.data.forEachIndexed { index, localPath ->
                    if (localPath is DiaryPictureBean) {
                        list.add(
                            PicturePreview(
                                localPath.path,
                                mimeType = localPath.mimeType,
                                title = diaryBean.title
                            )
                        )

                        imgViewList.add(
                            adapter.getViewHolder(index)?.itemView?.findViewById(
                                R.id.layout_img
                            )
                        )
                    }
                }
                // Returning here skips the preview when the adapter holds no picture items.
                if (list.isEmpty()) {
                    return@setOnItemClickListener
                }
                PicturePreviewView.show(list, imgViewList as MutableList<View>, holder.curPosition)
            }

        }
    }

    override fun initView() {
        super.initView()
        setTitle()
    }

    /**
     * A menu choice of type 1 opens the editor with this entry. Type 2 shows the delete
     * confirmation.
     */
    fun onClickMore() {
        val callback = object : SimpleCallback() {
            override fun beforeDismiss(popupView: BasePopupView?) {
                super.beforeDismiss(popupView)
                setSelectMore(false)
            }

            override fun beforeShow(popupView: BasePopupView?) {
                super.beforeShow(popupView)
                setSelectMore(true)
            }
        }
        val list = ArrayList<ListData>()
        list.add(ListData(1, "修改日记", isSelect = true))
        list.add(ListData(2, "删除", isSelect = true))
        ListPop.show(context, list, callback) {
            when (it.type) {
                1 -> {
                    startAddDiary(diaryBean)
                }
                2 -> {
                    onClickDel()
                }
            }
        }
    }

    /**
     * The paging arguments are ignored. Every load requests the entry's images with false.
     */
    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        mViewModel.getImageData(diaryBean, false)
    }

    override fun createAdapter(): AddImgAdapter {
        return AddImgAdapter(recyclerview)
    }
}
