/*
 * Builds and shows the preview dialog as soon as the object is constructed, and keeps the shared
 * preview state in PicturePreviewUtils and PicturePreviewSharedFlow in step with it. The
 * constructor converts list, picks one fragment class per converted item and opens the dialog at
 * position. When the dialog hands over its root, addBars inflates the subclass's bars and selects
 * the first page. Each later page change runs through select, and the dialog's destruction calls
 * destroy.
 */
package com.module.app.preview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.module.app.base.BaseViewModel
import com.module.app.base.mvvm.BaseMvvmView
import com.module.app.base.mvvm.observe
import com.module.app.base.mvvm.postEvent
import com.module.app.preview.fragment.PicturePhotoFragment
import com.module.app.preview.fragment.PictureVideoFragment
import com.yanxuwen.dragview.DragViewDialog

/**
 * The full-screen preview of list from position, in a DragViewDialog on the current activity: one
 * page per item (video and audio play in PictureVideoFragment, the rest in PicturePhotoFragment),
 * with the subclass's top and bottom bars over it. bean is the item on show. listView holds the
 * views the items were tapped in.
 */
abstract class PicturePreviewBaseView<VM : BaseViewModel, B>(
    val list: MutableList<B>, val listView: MutableList<View>?, var position: Int
) : BaseMvvmView<VM>() {

    /**
     * The dialog builder casts this to FragmentActivity, so construction throws ClassCastException
     * for any other activity.
     */
    val context: Context = activity
    var dialog: DragViewDialog<PicturePreview>? = null
    /**
     * These are assigned only in addBars; reading either bar before the dialog has created its
     * view throws.
     */
    lateinit var llTop: ViewGroup
    lateinit var llBottom: ViewGroup
    private var root: FrameLayout? = null

    val bean: B
        get() = list[position]

    abstract fun convert(list: MutableList<B>): MutableList<out PicturePreview>
    abstract fun getTopLayoutId(): Int
    abstract fun getBottomLayoutId(): Int
    abstract fun initTopView(topView: ViewGroup)
    abstract fun initBottomView(bottomView: ViewGroup)

    /** Shows bean's details in the bars; runs for every page shown. */
    abstract fun setData(bean: B)
    abstract fun onPageSelected()

    init {
        PicturePreviewUtils.getInstance().curPosition = position
        PicturePreviewUtils.getInstance().isShowTools = true
        onCreate()
        // convert must keep list's order and length, because its items and the page classes below
        // are matched index for index, and bean indexes list by the dialog's position.
        val data: List<PicturePreview> = convert(list)
        val pages = data.map<PicturePreview, Class<out Fragment>> {
            // A null type counts as "" and so gets a photo page; for example "audio/mpeg" gives
            // PictureVideoFragment and "image/png" gives PicturePhotoFragment.
            val type = it.mimeType ?: ""
            if (type.startsWith("video") || type.startsWith("audio")) PictureVideoFragment::class.java
            else PicturePhotoFragment::class.java
        }
        dialog = DragViewDialog.Builder<PicturePreview>(context as FragmentActivity)
            .setData(data, pages)
            .setDefaultPosition(position)
            .setListener(object : DragViewDialog.Listener<PicturePreview>() {
                override fun onCreateView(root: FrameLayout) = addBars(root)

                override fun onPageSelected(position: Int) = select(position)

                override fun onStatus(status: Int) {
                    PicturePreviewUtils.getInstance().dragStatus = status
                    postEvent(PicturePreviewSharedFlow.dragStatusFlow, status)
                }
            }).show()
        // When the dialog is destroyed, this view's destroy runs before
        // PicturePreviewUtils.onDestroy.
        dialog!!.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroy()
                PicturePreviewUtils.getInstance().onDestroy()
            }
        })
    }

    override fun initView() {}

    override fun initListener() {
        observe(PicturePreviewSharedFlow.showToolFlow) {
            PicturePreviewUtils.getInstance().isShowTools = it
            val visibility = if (it) View.VISIBLE else View.GONE
            llTop.visibility = visibility
            llBottom.visibility = visibility
        }
        // a finished video moves on to the next item, if there is one
        observe(PicturePreviewSharedFlow.nextFlow) {
            // The pager is taken as root's first child; if there is no root yet or another view
            // sits there, the event is ignored.
            val pager = root?.getChildAt(0) as? ViewPager2 ?: return@observe
            // For example, with 3 items, page 1 moves to 2, but page 2 stays because it is the
            // last page.
            if (pager.currentItem + 1 < list.size) pager.currentItem = pager.currentItem + 1
        }
    }

    override fun initData() {}

    private fun addBars(root: FrameLayout) {
        this.root = root
        val inflater = LayoutInflater.from(root.context)
        llTop = inflater.inflate(getTopLayoutId(), root, false) as ViewGroup
        root.addView(llTop, FrameLayout.LayoutParams(-1, -2, Gravity.TOP))
        llBottom = inflater.inflate(getBottomLayoutId(), root, false) as ViewGroup
        root.addView(llBottom, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        initTopView(llTop)
        initBottomView(llBottom)
        // Selecting only after both bars are inflated and set up lets setData fill them for the
        // starting page.
        select(position)
    }

    private fun select(position: Int) {
        this.position = position
        PicturePreviewUtils.getInstance().curPosition = position
        setData(bean)
        onPageSelected()
        postEvent(PicturePreviewSharedFlow.positionFlow, position)
    }
}
