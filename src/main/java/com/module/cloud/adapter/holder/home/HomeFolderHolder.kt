/*
 * Binds one folder row: the folder bean goes to the data binding, and its picture list feeds a
 * horizontal nested list of HomePictureHolder cells. The nested adapter and layout manager are
 * created lazily, once per holder, and attached in initView, so convert only swaps the data.
 * Clicking a picture copies the folder into a FolderBean and opens PcyPicturePreviewView at that
 * picture.
 */
package com.module.cloud.adapter.holder.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.module.base.base.adapter.BaseAdapter
import com.module.base.base.adapter.BaseViewHolder
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.DisplayUtils
import com.module.base.utils.RecycleViewUtil
import com.module.cloud.R
import com.module.cloud.bean.home.HomeFolderBean
import com.module.cloud.databinding.CloudItemHomeFolderBinding
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBaseBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.preview.PcyPicturePreviewView

class HomeFolderHolder(parent: ViewGroup) :
    BaseViewHolder<HomeFolderBean, CloudItemHomeFolderBinding>(parent) {

    /**
     * Lazy, so one horizontal manager per holder is reused across every rebind.
     */
    private val layoutManager: RecyclerView.LayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private val pictureAdapter by lazy {
        object : BaseAdapter() {
            override fun onCreateDefaultViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<*, *> {
                return HomePictureHolder(parent)
            }

        }
    }


    /**
     * Runs from initView; each call adds another 14dp divider decoration, because
     * addItemDecoration stacks decorations.
     */
    private fun initAdapter() {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerview)!!
        recyclerView?.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            RecycleViewUtil.divider(context, DisplayUtils.dip2px(14f))
        )
        pictureAdapter.bindToRecyclerView(recyclerView)
        recyclerView.adapter = pictureAdapter
    }

    private fun onPreview(adapter: BaseAdapter, homeFolderBean: HomeFolderBean, position: Int) {
        val data = adapter.data
        // Only PictureBean items are previewed. views gets one entry per such picture, or null
        // when no holder or layout_img view is found, so both lists share indexes.
        val list = data.filterIsInstance<PictureBean>().toMutableList()

        val views = mutableListOf<View?>()
        for (index in list.indices) {
            val viewHolder = adapter.getViewHolder(index)
            val view = viewHolder?.itemView?.findViewById<View>(com.module.privacy.R.id.layout_img)
            views.add(view)
        }
        val folderBean = FolderBean()
        CopyPropertiesUtils.copyProperties2(homeFolderBean, folderBean)
        PcyPicturePreviewView.show(folderBean, list, views, position)
    }

    override fun initView() {
        super.initView()
        initAdapter()
        addOnClickListener(R.id.tv_all)
    }

    override fun convert(folderBean: HomeFolderBean, position: Int) {
        mDatabind.bean = folderBean
        mDatabind.executePendingBindings()
        pictureAdapter.setNewData(folderBean.list)

        // Reset on every bind so the lambda captures the current folderBean and not the one from
        // an earlier row.
        pictureAdapter.setOnItemClickListener { baseViewHolder, obj ->
            if (obj is PictureBaseBean) {
                onPreview(pictureAdapter, folderBean, baseViewHolder.curPosition)
            }
        }
    }
}
