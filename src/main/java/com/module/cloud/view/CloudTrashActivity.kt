/*
 * Trash screen for deleted cloud pictures. It supplies the trash adapter and, on preview, converts
 * the adapter's CloudPictureBean items into PicturePreview objects. It then opens the generic
 * PicturePreviewView at the given position along with the matching item views.
 */
package com.module.cloud.view

import android.view.View
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.cloud.adapter.CloudPictureTrashAdapter
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.model.CloudTrashViewModel
import com.module.privacy.R
import com.module.privacy.databinding.PcyActivityTrashBinding
import com.module.privacy.view.TrashBaseActivity

/**
 * 已删除的图片
 */
class CloudTrashActivity: TrashBaseActivity<CloudTrashViewModel,PcyActivityTrashBinding,CloudPictureTrashAdapter,CloudPictureBean>() {
    override fun createAdapter() = CloudPictureTrashAdapter(recyclerview)
    override fun onPreview(position: Int) {
        // Non-picture adapter items are dropped, while the incoming position is passed on
        // unchanged.
        val oldList = (adapter.data).filterIsInstance<CloudPictureBean>().map {
            PicturePreview(it.realUrl, it.mimeType, it.objectId, it.name, it.size, it.isGif, it.width, it.height)
        }.toMutableList()
        val viewList: MutableList<View?> = ArrayList()
        var iPosition = 0
        // The preview index is used as the adapter position, and a null entry is added wherever a
        // holder is not available.
        for (i in oldList) {
            val holder = adapter.getViewHolder(iPosition)
            val imageView =
                holder?.itemView?.findViewById<View>(R.id.layout_img)
            viewList.add(imageView)
            iPosition++
        }
        PicturePreviewView.show(oldList, viewList as MutableList<View>, position)
    }
}
