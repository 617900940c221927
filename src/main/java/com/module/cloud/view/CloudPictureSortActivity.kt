/*
 * Cloud picture sort screen built on PictureBaseSortActivity. It supplies the cloud adapter, takes
 * its folder from the intent extra "data", and opens CloudPicturePreviewView when a picture is
 * tapped. It passes the folder, the picture list, the tapped index and the item views.
 */
package com.module.cloud.view

import android.view.View
import com.module.app.utils.UserUtils
import com.module.cloud.adapter.CloudPictureAdapter
import com.module.cloud.bean.CloudFolderBean
import com.module.cloud.bean.CloudPictureBean
import com.module.cloud.model.CloudPictureSortViewModel
import com.module.privacy.R
import com.module.privacy.bean.PictureBean
import com.module.privacy.databinding.PcyActivitySortPictureBinding
import com.module.privacy.view.PictureBaseSortActivity

open class CloudPictureSortActivity :
    PictureBaseSortActivity<CloudPictureSortViewModel, PcyActivitySortPictureBinding, CloudPictureAdapter, CloudFolderBean, CloudPictureBean>() {
    override fun createAdapter(): CloudPictureAdapter {
        return CloudPictureAdapter(recyclerview)
    }

    override fun onPreview(bean: CloudPictureBean) {
        // Only CloudPictureBean items go into the preview list. The index is found by objectId and
        // stays 0 when there is no match. return@forEachIndexed only skips to the next item, so
        // with duplicate ids the last match wins.
        val oldList = (adapter.data).filterIsInstance<CloudPictureBean>().toMutableList()
        var position = 0
        //查找当前图片在集合中的下标
        oldList.forEachIndexed { index, pictureBean ->
            if (pictureBean.objectId == bean.objectId) {
                position = index
                return@forEachIndexed
            }
        }
        val viewList: MutableList<View?> = ArrayList()
        var iPosition = 0
        // iPosition counts every adapter item, so it is a real adapter position. A null entry is
        // added whenever that holder is not currently available.
        for (i in adapter.data) {
            if (i is PictureBean) {
                val holder = adapter.getViewHolder(iPosition)
                val imageView =
                    holder?.itemView?.findViewById<View>(R.id.layout_img)
                viewList.add(imageView)
            }
            iPosition++
        }
        CloudPicturePreviewView.show(folderBean, oldList, viewList, position)
    }

    override fun initFolderBean(): CloudFolderBean {
       // When the extra is missing, a new folder bean built from the current user id is used.
       return (intent.getSerializableExtra("data") as CloudFolderBean?) ?: CloudFolderBean(UserUtils.getUserId())
    }
}
