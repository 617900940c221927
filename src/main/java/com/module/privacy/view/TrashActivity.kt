/*
 * Lists trash pictures through TrashBaseActivity and opens a full-screen preview when a picture is
 * tapped. The folder comes from the launching intent's "data" extra or falls back to
 * getTrashFolderBean(). initData gives that folder to the view model before the base
 * initialization runs.
 */
package com.module.privacy.view

import android.view.View

import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.privacy.R
import com.module.privacy.adapter.PictureTrashAdapter
import com.module.privacy.bean.FolderInAppBean
import com.module.privacy.bean.TrashPictureBean
import com.module.privacy.databinding.PcyActivityTrashBinding
import com.module.privacy.model.TrashViewModel
import com.module.privacy.utils.getTrashFolderBean

/**
 * 回收站 -图片视图
 */
open class TrashActivity : TrashBaseActivity<TrashViewModel, PcyActivityTrashBinding, PictureTrashAdapter, TrashPictureBean>() {

    //文件夹数据
    val folderBean: FolderInAppBean by lazy { initFolderBean() }

    private fun initFolderBean(): FolderInAppBean {
        // A missing extra, or one that is not a FolderInAppBean, makes the safe cast yield null
        // and selects the trash folder bean.
        return intent.getSerializableExtra("data") as? FolderInAppBean ?: getTrashFolderBean()
    }

    override fun initData() {
        // Assigned before super.initData() so the base initialization already sees the folder.
        mViewModel.folderBean = folderBean
        super.initData()
    }


    override fun onPreview(position: Int) {
        // Only adapter positions holding TrashPictureBean are kept; for data [other, picture,
        // picture] this gives [1, 2].
        val pictureIndices = adapter.data.indices.filter { adapter.data[it] is TrashPictureBean }
        val newList = pictureIndices.map { adapter.data[it] as TrashPictureBean }.map {
            PicturePreview(
                url = it.realUrl,
                mimeType = it.mimeType,
                sign = it.id.toString(),
                title = it.name,
                size = it.size,
                isGif = it.isGif,
                imgWidth = it.width,
                imgHeight = it.height,
            )
        }.toMutableList()
        // There is one view entry per preview item, in the same order. An entry is null where the
        // adapter has no view holder at that item's adapter index.
        val viewList = pictureIndices.map { index: Int ->
            adapter.getViewHolder(index)?.itemView?.findViewById<View>(R.id.layout_img)
        }
        // The tapped adapter index is mapped to its place in the preview list: with indices [1,
        // 2], tapping 2 opens preview item 1, and a position that is not a picture gives -1.
        @Suppress("UNCHECKED_CAST")
        PicturePreviewView.show(
            newList, viewList.toMutableList() as MutableList<View>,
            position = pictureIndices.indexOf(position)
        )
    }


    override fun createAdapter(): PictureTrashAdapter {
        // The adapter is built around this screen's recyclerview.
        return PictureTrashAdapter(recyclerview)
    }


}
