/*
 * Supplies the concrete picture adapter and reads the folder from the intent extra "data". Preview
 * opens a viewer over only the picture items, paired with their on-screen views.
 */
package com.module.privacy.view

import android.view.View

import com.module.privacy.R
import com.module.privacy.adapter.PictureAdapter
import com.module.privacy.bean.FolderBean
import com.module.privacy.bean.PictureBean
import com.module.privacy.databinding.PcyActivitySortPictureBinding
import com.module.privacy.model.PictureSortViewModel
import com.module.privacy.preview.PcyPicturePreviewView

class PictureSortActivity : PictureBaseSortActivity<PictureSortViewModel, PcyActivitySortPictureBinding, PictureAdapter, FolderBean, PictureBean>() {

    override fun createAdapter(): PictureAdapter {
        return PictureAdapter(recyclerview)
    }

    override fun initFolderBean(): FolderBean {
        // A missing or null extra yields a new default FolderBean.
        return intent.getSerializableExtra("data") as FolderBean? ?: FolderBean()
    }

    /**
     * The index is the last entry whose id matches, or 0 if none matches. For example, with data
     * [title, p1, p2], tapping p2 gives list [p1, p2] and index 1.
     */
    override fun onPreview(bean: PictureBean) {
        // 构建预览数据集，过滤掉自定义标题
        var index = 0
        val list = ArrayList<PictureBean>().apply {
            adapter.data.filterIsInstance<PictureBean>().forEach {
                add(it)
            }
        }
        list.forEachIndexed { i, it ->
            if ((it as PictureBean).id == bean.id) {
                index = i
            }
        }
        // 每张图片在列表中对应的视图
        val viewList = ArrayList<View?>()
        // The index here is the adapter position, used to fetch each holder. viewList stays
        // aligned with list, and an entry is null when no holder is bound.
        adapter.data.forEachIndexed { index, it ->
            if (it is PictureBean) {
                viewList.add(adapter.getViewHolder(index)?.itemView?.findViewById(R.id.layout_img))
            }
        }
        PcyPicturePreviewView.show(folderBean, list, viewList, index)
    }

}
