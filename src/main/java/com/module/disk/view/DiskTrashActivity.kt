/*
 * Shows the trash folder for disk pictures and opens the app's generic picture preview. The folder
 * comes from the intent, or else from getDiskTrashFolderBean. It is built lazily on first use and
 * passed to the view model before the base class loads data. Each trash item is converted into a
 * PicturePreview when previewing.
 */
package com.module.disk.view

import android.view.View
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.disk.ext.getDiskTrashFolderBean
import com.module.disk.model.DiskTrashViewModel
import com.module.privacy.R
import com.module.privacy.adapter.PictureTrashAdapter
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.databinding.PcyActivityTrashBinding
import com.module.privacy.view.TrashBaseActivity

class DiskTrashActivity : TrashBaseActivity<DiskTrashViewModel, PcyActivityTrashBinding, PictureTrashAdapter, TrashPictureBean>() {
    /**
     * Built once, the first time it is read. This happens in initData.
     */
    val folderBean: FolderInAppBean by lazy { initFolderBean() }

    private fun initFolderBean(): FolderInAppBean {
        // With no extra, the disk trash folder is used.
        return intent.getSerializableExtra("data") as FolderInAppBean? ?: getDiskTrashFolderBean()
    }

    override fun initData() {
        // Set before super.initData(), so the view model already has the folder when the base
        // loading starts.
        mViewModel.folderBean = folderBean

        super.initData()
    }

    override fun onPreview(position: Int) {
        val list = adapter.data.filterIsInstance<TrashPictureBean>()

        // Copies the display fields into PicturePreview and converts the id to a string.
        val picList = list
            .map { PicturePreview(it.realUrl, it.mimeType, it.id.toString(), it.name, it.size, it.isGif, it.width, it.height) }
            .toMutableList()

        val rectList = mutableListOf<View?>()
        // Here the preview list index is used as the adapter position, and an entry is null when
        // no holder is returned.
        picList.forEachIndexed { index, item ->
            val view = adapter.getViewHolder(index)?.itemView?.findViewById<View>(R.id.layout_img)
            rectList.add(view)
        }

        // The tapped position is passed through unchanged as the starting index.
        PicturePreviewView.show(picList, rectList as MutableList<View>, position)
    }

    override fun createAdapter(): PictureTrashAdapter {
        return PictureTrashAdapter(recyclerview)
    }
}
