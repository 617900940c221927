/*
 * Binds one timeline entry: the time and its diary (or an empty DiaryBean) go to the binding, and
 * the entry's cloud or diary pictures fill a nested list. The picture count picks the nested
 * layout, and a lone picture is retagged so it gets the ratio-keeping cell variant. Clicking a
 * picture gathers all pictures of that kind with their image views and opens the matching preview.
 */
package com.module.cloud.adapter.holder.home2

import android.view.View
import android.view.ViewGroup
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseMultiAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.base.adapter.EmptyHolder
import com.module.base.utils.RecycleViewUtil
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.bean.DiaryBean
import com.module.cloud.bean.DiaryPictureBean
import com.module.cloud.bean.home.HomeTimeBean
import com.module.cloud.databinding.CloudItemHomeTimeBinding
import com.module.cloud.view.CloudPicturePreviewView
import com.module.privacy.R

class HomeTimeHolder(parent: ViewGroup) :
    BaseViewHolder<HomeTimeBean, CloudItemHomeTimeBinding>(parent) {

    /**
     * This is a getter, not a stored field: each read builds a fresh BaseMultiAdapter, so callers
     * must read it once and keep that instance. View types -6, -5, -2 and -1 map to the four
     * picture cells, and any other type gets an EmptyHolder.
     */
    private val pictureAdapter: BaseAdapter
        get() = object : BaseMultiAdapter() {
            override fun onCreateMultiViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return when (viewType) {
                    -6 -> {
                        HomeTimeDiaryPictureHolder2(parent)
                    }
                    -5 -> {
                        HomeTimeDiaryPictureHolder(parent)
                    }
                    -2 -> {
                        HomeTimeCloudPictureHolder2(parent)
                    }
                    -1 -> {
                        HomeTimeCloudPictureHolder(parent)
                    }
                    else -> {
                        EmptyHolder(parent)
                    }
                }
            }
        }

    private fun initRecyclerView(bean: HomeTimeBean) {
        @Suppress("UNCHECKED_CAST")
        val list = when (bean.type) {
            -1 -> {
                bean.listCloud?.apply {
                    // The tag is written into the bean's own list item, so a single cloud picture
                    // keeps -2, the type that builds HomeTimeCloudPictureHolder2.
                    if (size == 1) {
                        this[0].itemType2 = -2
                    }
                } ?: mutableListOf()
            }
            -5 -> {
                bean.listDiaryPicture?.apply {
                    if (size == 1) {
                        this[0].itemType2 = -6
                    }
                } ?: mutableListOf()
            }
            else -> {
                mutableListOf()
            }
        }

        // count caps the layout width at three, but the whole list is still bound; 5 pictures give
        // count 3, and 2 pictures give 2.
        val count = if (list.size < 3) {
            list.size
        } else {
            3
        }

        if (count == 0) {
            mDatabind.recyclerview.visibility = View.GONE
        } else {
            mDatabind.recyclerview.visibility = View.VISIBLE
            if (count == 1) {
                mDatabind.recyclerview.layoutManager =
                    RecycleViewUtil.getLinear(context)
            } else {
                mDatabind.recyclerview.layoutManager =
                    RecycleViewUtil.getGrid(context, count)
            }
            // Reads the getter once so that binding, data and the click listener all target the
            // same adapter instance.
            val pictureAdapter = pictureAdapter
            pictureAdapter.bindToRecyclerView(mDatabind.recyclerview)
            pictureAdapter.setNewData(list)
            pictureAdapter.setOnItemClickListener { baseViewHolder, obj ->
                when (obj) {
                    is DiaryPictureBean -> {
                        // The diary title labels every preview page; a missing diary gives an
                        // empty title.
                        previewDiary(pictureAdapter, bean.diary?.title ?: "", baseViewHolder.curPosition)
                    }
                    is CloudPictureBean -> {
                        previewCloud(pictureAdapter, obj)
                    }
                }
            }
        }
    }

    private fun previewCloud(pictureAdapter: BaseAdapter, bean: CloudPictureBean) {
        val data = pictureAdapter.data
        val list = data.filterIsInstance<CloudPictureBean>().toMutableList()
        // Ends on the last picture whose objectId matches the clicked one, or stays 0 when none
        // matches.
        var index = 0
        list.forEachIndexed { ind, picture ->
            if (picture.objectId == bean.objectId) {
                index = ind
            }
        }

        val viewList = mutableListOf<View?>()
        // Views are collected only for cloud pictures, in adapter order, so viewList lines up with
        // list index for index; a missing holder adds null.
        pictureAdapter.data.forEachIndexed { position, it ->
            when (it) {
                is CloudPictureBean -> {
                    val viewHolder = pictureAdapter.getViewHolder(position)
                    val view = viewHolder?.itemView?.findViewById<View>(R.id.layout_img)
                    viewList.add(view)
                }
            }
        }
        CloudPicturePreviewView.show(null, list, viewList, index)
    }

    private fun previewDiary(pictureAdapter: BaseAdapter, title: String, curPosition: Int) {
        val list = mutableListOf<PicturePreview>()
        val views = mutableListOf<View?>()
        pictureAdapter.data.forEachIndexed { index, it ->
            when (it) {
                is DiaryPictureBean -> {
                    list.add(
                        PicturePreview(
                            it.path,
                            it.mimeType,
                            "",
                            title
                        )
                    )

                    val viewHolder = pictureAdapter.getViewHolder(index)
                    val view = viewHolder?.itemView?.findViewById<View>(com.module.cloud.R.id.layout_img)
                    views.add(view)
                }
            }
        }

        // Nothing is previewed when the adapter holds no diary pictures.
        if (list.isEmpty()) {
            return
        }

        // Opens at curPosition, the clicked holder's adapter position.
        PicturePreviewView.show(
            list,
            views as MutableList<View>,
            curPosition
        )
    }

    override fun initView() {
        super.initView()
    }

    override fun convert(bean: HomeTimeBean, position: Int) {
        mDatabind.time = bean.time
        // A missing diary is replaced by an empty DiaryBean so the binding always gets a bean.
        mDatabind.bean = bean.diary ?: DiaryBean()
        mDatabind.executePendingBindings()
        initRecyclerView(bean)
    }
}
