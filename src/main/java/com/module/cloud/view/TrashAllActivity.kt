/*
 * Shows the cloud trash as a paged list and lets the user inspect, select and delete entries.
 * Paging goes through onListLoadPage to the view model, passing the isAnchorDel filter flag, which
 * a prompt shown on start can turn on. The view model reports back through flows: chooseFlow
 * switches selection mode and slides the bottom action bar, allSelectFlow swaps the select-all
 * icon, and userFlow opens a user info dialog. The two bar animators each cancel the other, so
 * only one is ever moving the bar.
 */
package com.module.cloud.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.module.app.base.BaseListActivity
import com.module.app.base.loadsir.EmptyCallback
import com.module.app.bean.UserBean
import com.module.app.pop.CommonCallback
import com.module.app.pop.CommonPop
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.TimeUtils
import com.module.base.utils.CommonUtils
import com.module.base.utils.DisplayUtils
import com.module.cloud.adapter.TrashAllViewAdapter
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.databinding.CloudActivityTrashAllBinding
import com.module.cloud.model.TrashAllViewModel
import com.module.frame.ext.observe
import com.module.privacy.R
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.ext.trashDelSucFlow
import com.module.privacy.loadservice.MyEmptyCallback
import org.apache.commons.lang3.StringUtils

class
TrashAllActivity : BaseListActivity<TrashAllViewModel, CloudActivityTrashAllBinding, TrashAllViewAdapter>() {

    // Both animators are kept as fields so that each one can cancel the other when the bar changes
    // direction.
    private var bottomHideAnim: ObjectAnimator? = null
    private var bottomShowAnim: ObjectAnimator? = null
    override fun bingViewModel() {
        // Also passing the activity as the click handler lets the layout call public methods such
        // as onClickDelete.
        mDatabind.vm = mViewModel
        mDatabind.click = this
        mViewModel.adapter = adapter
    }

    // Computed once: the bar height minus 7dp when a navigation bar exists, otherwise 0. For
    // example, a 126px bar with 7dp equal to 21px gives 105.
    private val navigationHeight: Int by lazy {
        if (DisplayUtils.isNavigationBarExist(activity)) DisplayUtils.getNavigationHeight(context) - DisplayUtils.dip2px(
            7f
        ) else 0
    }

    // Offset that moves the bottom bar fully below the screen, navigation bar included
    private val translationY: Int by lazy {
        // Lazy, so the value is cached on first read; that read happens in initView's posted
        // block, after layout has measured the bar.
        mDatabind.includeBottom.llBottom.height + navigationHeight
    }

    override fun initData() {
        super.initData()
        // The first page loads unfiltered; confirming the prompt sets isAnchorDel and reloads,
        // while cancelling keeps the unfiltered list.
        reload()
        CommonPop.Builder(this)
            .setContent("是否筛选作者删除的")
            .setConfirmButton("确定")
            .setCancelButton("取消")
            .setOnConfirmListener { popupView: View? ->
                isAnchorDel = true
                refresh()
            }
            .show()
    }

    override fun initListener() {
        super.initListener()
        // A successful trash deletion reported through this shared flow reloads the list.
        observe(trashDelSucFlow) {
            refresh()
        }
        observe(mViewModel.chooseFlow) {
            it.let {
                if (it) showBottomView() else hideBottomView()
                adapter.isChoose = it
                mDatabind.isChoose = it
                // Every row's look depends on the choose flag, so all rows are redrawn rather than
                // one.
                adapter.notifyDataSetChanged()
            }
        }
        observe(mViewModel.allSelectFlow) {
            mDatabind.ivAll.setImageResource(if (it) R.drawable.pcy_icon_all_select2 else R.drawable.pcy_icon_all_select)
        }
        observe(mViewModel.userFlow) {
            // Builds the dialog text line by line; sex 0 shows as boy and any other value as girl;
            // the confirm button copies objectId.
            val contents = arrayListOf<String>()
            contents.add("姓名：${it.name}")
            contents.add("性别：${if (it.sex == 0) "男孩" else "女孩"}")
            contents.add(
                "开始使用时间：${
                    TimeUtils.getDate(it.createdAt, "yyyy-MM-dd HH:mm:ss")
                }"
            )
            contents.add(
                "最近活跃时间：${
                    TimeUtils.getDate(it.updatedAt, "yyyy-MM-dd HH:mm:ss")
                }"
            )
            contents.add("VIP状态：${getVipExpiration(it)}")
            contents.add("UserId：${it.objectId}")
            contents.add("拥有容量：${it.capacity}")
            contents.add("已使用容量：${it.usedCapacity}")
            CommonPop.Builder(context)
                .setTitle("用户信息")
                .setContentGravity(Gravity.LEFT)
                .setContent(StringUtils.join(contents, "\n"))
                .setConfirmButton("复制用户ID")
                .setOnConfirmListener { popupView: View? ->
                    var user: UserBean = it
                    CommonUtils.copyToClipBoard(context, user.objectId)
                }
                .show()
        }
        // Swaps the generic empty view for the trash-specific one.
        loadService?.setCallBack(EmptyCallback::class.java) { context, view ->
            MyEmptyCallback.setTrashEmpty(view)
        }
        adapter.setOnItemOtherClickListener { holder, view, item ->
            when (view.id) {
                // In choose mode a tap on the image toggles selection and checkAll updates the
                // select-all state; otherwise the preview opens at the holder's position.
                R.id.layout_img -> {
                    if (item !is PictureBaseBean) return@setOnItemOtherClickListener
                    if (mViewModel.isChoose) {
                        item.select = !item.select
                        mViewModel.checkAll()
                    } else {
                        onPreview(holder.getCurPosition())
                    }
                }
            }
        }
        adapter.setOnItemClickListener { holder, item ->
            if (item !is CloudPictureBean) return@setOnItemClickListener
            if (mViewModel.isChoose) {
                item.select = !item.select
                mViewModel.checkAll()
            } else mViewModel.getUser(item.userId)
        }
        adapter.setOnItemLongClickListener { holder, item ->
            if (item !is PictureBaseBean) return@setOnItemLongClickListener false
            CommonAppUtils.vibrator(context, 100L)
            item.select = !item.select
            mViewModel.setChooseMode()
            false
        }
    }

    // Stays false until the start prompt is confirmed; because every page load passes it, later
    // refreshes keep the filter.
    private var isAnchorDel = false
    override fun onListLoadPage(
        isPull: Boolean,
        isRefresh: Boolean,
        page_no: Int,
        page_size: Int
    ) {
        // Its result is ignored here; onBackPressed uses the same call and stays on screen when it
        // returns true.
        mViewModel.checkChooseMode()
        mViewModel.getData(isAnchorDel, isRefresh, page_no, page_size)
    }

    override fun initView() {
        super.initView()
        // Asks the adapter to load 100 items per page.
        adapter.setPageSize(100)
        setCommonTitle("垃圾站")
        // Posted so that it runs after layout, when the bar's height is known; the bar starts
        // below the screen and hidden.
        mDatabind.includeBottom.llBottom.post {
            mDatabind.includeBottom.llBottom.translationY = translationY.toFloat()
            mDatabind.includeBottom.llBottom.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // While the view model reports choose mode as handled, back does not close the screen.
        if (mViewModel.checkChooseMode()) return
        super.onBackPressed()
    }

    fun onClickDelete() {
        val delColor = CommonAppUtils.getColor(R.color.bg_text_del)
        val msg = "删除该文件,将无法找回确定要删除吗？"
        // The cancel slot holds the highlighted delete action
        CommonPop.Builder(context)
            .setContentGravity(Gravity.CENTER)
            .setContent(CommonAppUtils.highlightText(msg, "删除", delColor))
            .setConfirmButton(R.string.cancel)
            .setCancelButton(CommonAppUtils.highlightText("删除", "删除", delColor))
            .setOnCancelListener { popupView: View? ->
                mViewModel.doDelete()
            }
            .setPopupCallback(object : CommonCallback() {
                override fun beforeShow(popupView: CommonPop) {
                    super.beforeShow(popupView)
                    popupView.cancelTextView.shapeDrawableBuilder
                        .setSolidColor(CommonAppUtils.getColor(R.color.transparent))
                    popupView.cancelTextView.shapeDrawableBuilder.intoBackground()
                }
            })
            .show()
    }

    private fun onPreview(position: Int) {
        // Only CloudPictureBean rows become previews; rows without a bound view holder add null to
        // the shared-view list.
        val previews = adapter.data.filterIsInstance<CloudPictureBean>()
            .map {
                PicturePreview(
                    it.realUrl,
                    it.mimeType,
                    it.objectId,
                    it.name,
                    it.size,
                    it.isGif,
                    it.width,
                    it.height
                )
            }.toMutableList()
        val shareViews = mutableListOf<View?>()
        previews.forEachIndexed { index, _ ->
            shareViews.add(adapter.getViewHolder(index)?.itemView?.findViewById<View>(
                R.id.layout_img))
        }
        PicturePreviewView.show(previews, shareViews as MutableList<View>, position)
    }

    private fun showBottomView() {
        // Ignores repeat calls while the animation runs; starting from the current translationY
        // lets a half-finished hide reverse smoothly.
        if (bottomShowAnim?.isRunning == true) return
        bottomShowAnim = ObjectAnimator.ofFloat(
            mDatabind.includeBottom.llBottom, "translationY",
            mDatabind.includeBottom.llBottom.translationY, 0f
        )
        bottomShowAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The bar is made visible at the start, and a running hide is cancelled so the two
                // animators do not fight over the bar.
                mDatabind.includeBottom.llBottom.visibility = View.VISIBLE
                if (bottomHideAnim != null) bottomHideAnim?.cancel()
            }

            override fun onAnimationEnd(animation: Animator) {
                bottomShowAnim?.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        bottomShowAnim?.duration = 200
        bottomShowAnim?.start()
    }

    private fun hideBottomView() {
        // Slides from the current offset down to the fully hidden translationY.
        if (bottomHideAnim?.isRunning == true) return
        bottomHideAnim = ObjectAnimator.ofFloat(
            mDatabind.includeBottom.llBottom, "translationY",
            mDatabind.includeBottom.llBottom.translationY, translationY.toFloat()
        )
        bottomHideAnim?.addListener(object : Animator.AnimatorListener {
            // Animator.cancel triggers onAnimationCancel and then onAnimationEnd, so this flag
            // keeps a hide that was cut short by a show from setting the bar to GONE.
            private var canceled = false
            override fun onAnimationStart(animation: Animator) {
                if (bottomShowAnim != null) bottomShowAnim?.cancel()
            }

            override fun onAnimationEnd(animation: Animator) {
                bottomHideAnim?.cancel()
                // The bar is hidden only after the slide finishes normally.
                if (!canceled) mDatabind.includeBottom.llBottom.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        bottomHideAnim?.duration = 200
        bottomHideAnim?.start()
    }

    override fun createAdapter(): TrashAllViewAdapter {
        return TrashAllViewAdapter()
    }

    // A negative value means permanent, 0 means never opened, a past timestamp shows as expired
    // with its date, and anything later shows the expiry date. For example, -1 gives permanent.
    private fun getVipExpiration(user: UserBean): String {
        return if (user.vipExpiration < 0) "永久"
        else if (user.vipExpiration == 0L) "未开通"
        else if (user.vipExpiration < System.currentTimeMillis()) "已过期:${TimeUtils.getDate(user.vipExpiration,"yyyy-MM-dd")}"
        else "过期时间:${TimeUtils.getDate(user.vipExpiration,"yyyy-MM-dd")}"
    }

}
