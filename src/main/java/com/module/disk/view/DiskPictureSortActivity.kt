/*
 * Shows a disk folder's pictures on the shared sort screen. The folder comes from the intent, the
 * adapter is the shared picture adapter, and tapping a picture opens the disk preview at that
 * picture.
 */
package com.module.disk.view

import android.view.View
import com.module.disk.R
import com.module.disk.bean.DiskFolderBean
import com.module.disk.bean.DiskPictureBean
import com.module.disk.model.DiskPictureSortViewModel
import com.module.disk.preview.DiskPicturePreviewView
import com.module.privacy.adapter.PictureAdapter
import com.module.privacy.databinding.PcyActivitySortPictureBinding
import com.module.privacy.view.PictureBaseSortActivity

class DiskPictureSortActivity : PictureBaseSortActivity<DiskPictureSortViewModel, PcyActivitySortPictureBinding, PictureAdapter, DiskFolderBean, DiskPictureBean>() {

    override fun createAdapter(): PictureAdapter {
        return PictureAdapter(recyclerview)
    }

    override fun initFolderBean(): DiskFolderBean {
        // A missing "data" extra gives a new DiskFolderBean.
        return intent.getSerializableExtra("data") as DiskFolderBean? ?: DiskFolderBean()
    }

    override fun onPreview(bean: DiskPictureBean) {
        // Works the same way as the picture screen's preview. The index is matched by id among the
        // picture items, with 0 as the fallback. The views are taken at adapter positions, so they
        // stay in the same order as the list.
        val list = adapter.data.filterIsInstance<DiskPictureBean>().toMutableList()
        var index = 0
        list.forEachIndexed { thisIndex, item ->
            if (item.id == bean.id) {
                index = thisIndex
            }
        }

        val rectList = mutableListOf<View?>()
        adapter.data.forEachIndexed { index, item ->
            if (item is DiskPictureBean) {
                val view = adapter.getViewHolder(index)?.itemView?.findViewById<View>(R.id.layout_img)
                rectList.add(view)
            }
        }

        DiskPicturePreviewView.show(folderBean, list, rectList as MutableList<View>, index)
    }

}
